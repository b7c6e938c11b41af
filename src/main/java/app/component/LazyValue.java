package app.component;

/** A value computed on the first get() and kept: Dagger's Lazy. */
public interface LazyValue extends dagger.Lazy<Object> {
}
