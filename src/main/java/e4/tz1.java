package e4;

import java.util.Set;

/** The unmodifiable set an sz1 builds. */
public final class tz1 extends app.component.tz1 {
    public static int l;

    public tz1(Set<Object> items) {
        super(items);
    }
}
