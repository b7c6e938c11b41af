// Stand-in for a class the ads SDK's graph constructs, under its minified name (not served).
package b4;

public final class b_2 extends app.component.AdsStandIn {
    public b_2(Object... a) {
        super(a);
    }
}
