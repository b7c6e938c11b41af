package app.component;

/** A provider of the screen graph's objects, read with get(): Dagger's Provider under this graph's name. */
public interface Provider extends dagger.internal.Provider<Object> {
}
