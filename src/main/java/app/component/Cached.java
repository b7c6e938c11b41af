package app.component;

import dagger.internal.DoubleCheck;

/** Scoped providers for the screen graph, handing on to Dagger's DoubleCheck. */
public final class Cached {
    private Cached() {
    }

    /** A provider that asks the factory once and then hands out that one object. */
    public static Provider provider(Provider factory) {
        dagger.internal.Provider<Object> once = DoubleCheck.provider(factory);
        return once::get;
    }

    /** A lazy view of the provider: asked on the first get(), kept after. */
    public static Lazy lazy(Provider provider) {
        dagger.Lazy<Object> lazy = DoubleCheck.lazy(provider);
        return lazy::get;
    }
}
