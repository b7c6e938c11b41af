/*
 * Forwards get() to a provider supplied later through set(). This lets a dependency graph hand out
 * this object before the real provider exists. It has two states: unset, where get() throws, and
 * set, where it stays for good.
 */
package app.component;

import dagger.internal.Provider;

/**
 * Stands in for a provider until its delegate is set, which may happen once (Dagger's
 * DelegateFactory): get() answers through the delegate.
 */
public class DelegateProvider implements Provider<Object> {
    public dagger.internal.Provider<Object> delegate;

    /** Sets the delegate; a second set is refused. */
    public void set(dagger.internal.Provider<Object> delegate) {
        if (this.delegate != null) {
            throw new IllegalStateException();
        }
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        // Calling get() before set() throws IllegalStateException instead of returning null.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
