// Stand-in for a factory of the ads SDK's service graph (not served).
package wiring;

public final class RenderListenersFactory extends app.component.AdsStandIn {
    public RenderListenersFactory(Object... a) {
        super(a);
    }
}
