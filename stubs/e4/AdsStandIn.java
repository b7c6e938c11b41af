// Stand-in for the ads SDK's dependency-injection graph under its minified names (not served): the base of its constructed classes (see app.component.AdsStandIn).
package e4;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class AdsStandIn extends app.component.AdsStandIn {
    protected AdsStandIn(Object... args) {
        super(args);
    }

    @Override
    public Object get() {
        return new Product(args);
    }
}

/** A stand-in product: the list of its factory's arguments, of every type the graph casts a product to. */
final class Product extends ArrayList<Object> implements ap0, aq0, do1, dr1, eq0, gt0, hq0, hu0, k31, kr0, lq0, mt0, n01, nn0, nq0,
        or0, rr0, ru0, s81, st0, tq0, ub1, up0, yt1, zq0 {
    Product(Object[] args) {
        super(Arrays.asList(args));
    }
}
