// Stand-in for the ads SDK's dependency-injection graph (not served): the base of its constructed classes, which keep their constructor arguments and, as providers, hand out a new list of them.
package app.component;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class AdsStandIn implements InstanceProvider, Provider, rk2 {
    private final Object[] args;

    protected AdsStandIn(Object... args) {
        this.args = args;
    }

    @Override
    public Object b() {
        return new ArrayList<>(Arrays.asList(args));
    }
}
