// Stand-in for a host holder of the ads SDK's screen graph (not served).
package host;

public final class HostInstance {
    public Object instance;
}
