package app.component;

import dagger.internal.DoubleCheck;

/** Scoped providers for the view graph, handing on to Dagger's DoubleCheck. */
public final class Memoizer {
    private Memoizer() {
    }

    /** A provider that asks the factory once and then hands out that one object. */
    public static InstanceProvider memoize(InstanceProvider factory) {
        dagger.internal.Provider<Object> once = DoubleCheck.provider(factory);
        return once::get;
    }

    /** A lazy view of the provider: asked on the first get(), kept after. */
    public static LazyValue lazy(rk2 provider) {
        dagger.Lazy<Object> lazy = DoubleCheck.lazy(provider);
        return lazy::get;
    }
}
