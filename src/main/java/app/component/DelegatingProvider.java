package app.component;

public final class DelegatingProvider implements ik2 {
    public final rk2 provider;

    public DelegatingProvider(AppContextProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object b() {
        return Provisions.checkProvided(((AppContextProvider) this.provider).instance());
    }
}
