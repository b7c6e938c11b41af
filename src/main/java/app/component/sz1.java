package app.component;

import java.util.Collection;

/** A SetBuilder under its minified names: p adds, q adds all, r builds. */
public class sz1 extends SetBuilder {
    public sz1(int expectedSize) {
        super(expectedSize);
    }

    public final void p(Object item) {
        add(item);
    }

    public final void q(Collection<?> more) {
        addAll(more);
    }

    public tz1 r() {
        return new tz1(build());
    }
}
