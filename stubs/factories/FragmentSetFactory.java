// Stand-in for a factory of the ads SDK's view graph (not served).
package factories;

public final class FragmentSetFactory extends app.component.AdsStandIn {
    public FragmentSetFactory(Object... a) {
        super(a);
    }
}
