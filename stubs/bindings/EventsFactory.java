// Stand-in for a factory of the ads SDK's screen graph (not served).
package bindings;

public final class EventsFactory extends app.component.AdsStandIn {
    public EventsFactory(Object... a) {
        super(a);
    }
}
