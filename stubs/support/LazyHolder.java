// Stand-in for a lazy holder of the ads SDK's view graph (not served).
package support;

public final class LazyHolder extends app.component.AdsStandIn {
    public LazyHolder(Object... a) {
        super(a);
    }
}
