// Stand-in for a resources holder of the ads SDK's screen graph (not served).
package res;

public final class ResourcesInstance {
    public Object instance;
}
