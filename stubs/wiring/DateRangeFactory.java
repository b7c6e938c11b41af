// Stand-in for a factory of the ads SDK's service graph (not served).
package wiring;

public final class DateRangeFactory extends app.component.AdsStandIn {
    public DateRangeFactory(Object... a) {
        super(a);
    }
}
