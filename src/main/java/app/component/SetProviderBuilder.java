package app.component;

import java.util.ArrayList;
import java.util.List;

/** Gathers individual and collection providers for a ProviderSet, like Dagger's SetFactory.Builder. */
public final class SetProviderBuilder {
    private final List<Object> individualProviders;
    private final List<Object> collectionProviders;

    public SetProviderBuilder(int individualSize, int collectionSize) {
        this.individualProviders = new ArrayList<>(individualSize);
        this.collectionProviders = new ArrayList<>(collectionSize);
    }

    public SetProviderBuilder addProvider(dagger.internal.Provider<?> provider) {
        individualProviders.add(provider);
        return this;
    }

    public SetProviderBuilder addCollectionProvider(dagger.internal.Provider<?> provider) {
        collectionProviders.add(provider);
        return this;
    }

    public ProviderSet build() {
        return new ProviderSet(individualProviders, collectionProviders);
    }
}
