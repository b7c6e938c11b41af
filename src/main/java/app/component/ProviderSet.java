package app.component;

import dagger.internal.Provider;
import java.util.List;

/**
 * A set multibinding, handing on to Dagger's SetFactory: get() answers an unmodifiable set of each
 * individual provider's object and of every element of each collection provider's collection.
 * SetProvider, SetFactory and pk2 (both) are this set under the other graphs' names.
 */
public class ProviderSet implements Provider<Object> {
    private final dagger.internal.Factory<java.util.Set<Object>> set;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public ProviderSet(List individualProviders, List collectionProviders) {
        dagger.internal.SetFactory.Builder<Object> builder =
                dagger.internal.SetFactory.builder(individualProviders.size(), collectionProviders.size());
        for (Object provider : individualProviders) {
            builder.addProvider((dagger.internal.Provider) provider);
        }
        for (Object provider : collectionProviders) {
            builder.addCollectionProvider((dagger.internal.Provider) provider);
        }
        this.set = builder.build();
    }

    @Override
    public Object get() {
        return set.get();
    }
}
