package app.component;

import java.util.Set;

/** The unmodifiable set an sz1 builds. */
public class tz1 extends FrozenListenerSet {
    public static int l;

    public tz1(Set<Object> items) {
        super(items);
    }
}
