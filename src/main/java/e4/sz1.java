package e4;

/** A set builder under its minified names: p adds, q adds all, r builds. */
public final class sz1 extends app.component.sz1 {
    public sz1(int expectedSize) {
        super(expectedSize);
    }

    @Override
    public tz1 r() {
        return new tz1(build());
    }
}
