package app.component;

/** A provider of the graph's objects, read with get(): Dagger's Provider under this graph's name. */
public interface InstanceProvider extends dagger.internal.Provider<Object> {
}
