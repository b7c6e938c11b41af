package app.component;

import dagger.internal.Preconditions;

public final class DelegatingProvider implements ik2 {
    public final rk2 provider;
    public rk2 delegate;

    public DelegatingProvider() { this(null); }

    public DelegatingProvider(AppContextProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object b() {
        if (this.provider == null) return this.delegate.b();
        return Preconditions.checkNotNullFromProvides(((AppContextProvider) this.provider).instance());
    }
}
