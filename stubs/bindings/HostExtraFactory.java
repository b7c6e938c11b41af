// Stand-in for a factory of the ads SDK's screen graph (not served).
package bindings;

public final class HostExtraFactory extends app.component.AdsStandIn {
    public HostExtraFactory(Object... a) {
        super(a);
    }
}
