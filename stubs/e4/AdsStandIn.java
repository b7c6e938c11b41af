// Stand-in for the ads SDK's dependency-injection graph under its minified names (not served): the base of its constructed classes (see app.component.AdsStandIn).
package e4;

public abstract class AdsStandIn extends app.component.AdsStandIn implements rk2 {
    protected AdsStandIn(Object... args) {
        super(args);
    }

    @Override
    public Object get() {
        return b();
    }
}
