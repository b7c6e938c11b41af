package app.component;

/** A provider read with b() (the minified name of get()); get() answers the same. */
public interface rk2 extends dagger.internal.Provider<Object> {
    Object b();

    @Override
    default Object get() {
        return b();
    }
}
