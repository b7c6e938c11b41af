package e4;

import dagger.internal.DoubleCheck;

/** Scoped providers (minified name), handing on to Dagger's DoubleCheck. */
public final class hk2 {
    private hk2() {
    }

    /** A provider that asks the factory once and then hands out that one object. */
    public static rk2 c(rk2 factory) {
        dagger.internal.Provider<Object> once = DoubleCheck.provider(factory);
        return once::get;
    }
}
