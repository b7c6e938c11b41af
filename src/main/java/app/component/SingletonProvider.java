package app.component;

import dagger.internal.DoubleCheck;

/** Scoped providers for the service graph, handing on to Dagger's DoubleCheck. */
public final class SingletonProvider {
    private SingletonProvider() {
    }

    /** A provider that asks the factory once and then hands out that one object. */
    public static InstanceProvider of(InstanceProvider factory) {
        dagger.internal.Provider<Object> once = DoubleCheck.provider(factory);
        return once::get;
    }
}
