/*
 * Dagger Factory with two modes. Built with an AppContextProvider, get returns that provider's
 * instance and rejects null through checkNotNullFromProvides. Built empty, get forwards to the
 * delegate field, which must be set before the first call.
 */
package app.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DelegatingProvider implements Factory<Object> {
    public final Provider provider;
    public Provider delegate;

    public DelegatingProvider() { this(null); }

    public DelegatingProvider(AppContextProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        if (this.provider == null) return this.delegate.get();
        return Preconditions.checkNotNullFromProvides(((AppContextProvider) this.provider).instance());
    }
}
