/*
 * Wraps Dagger's SetFactory so a set binding can be built from two plain lists: single providers
 * and providers of collections. The delegate is built once in the constructor, and get() passes
 * straight through to it.
 */
package app.component;

import dagger.internal.Provider;
import java.util.List;

/**
 * A set multibinding built straight from its two lists, as the generated graphs build it (Dagger's
 * own SetFactory keeps that constructor private), handing on to Dagger's SetFactory: get() answers
 * an unmodifiable set of each individual provider's object and of every element of each collection
 * provider's collection.
 */
public final class SetFactory implements Provider<Object> {
    private final dagger.internal.Factory<java.util.Set<Object>> set;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public SetFactory(List individualProviders, List collectionProviders) {
        // The builder is presized from the two list sizes, so each list must not change while it
        // is being copied.
        dagger.internal.SetFactory.Builder<Object> builder =
                dagger.internal.SetFactory.builder(individualProviders.size(), collectionProviders.size());
        for (Object provider : individualProviders) {
            // Each element is cast to a provider, so any other object throws ClassCastException
            // here.
            builder.addProvider((dagger.internal.Provider) provider);
        }
        for (Object provider : collectionProviders) {
            builder.addCollectionProvider((dagger.internal.Provider) provider);
        }
        this.set = builder.build();
    }

    /** Adds the provider to target (one of the two lists), then builds the set over both lists. */
    public static SetFactory addAndCreate(List target, Provider<?> provider, List individualProviders, List collectionProviders) {
        // The target list is changed in place before the factory copies both lists, so the new
        // provider is included only if target is one of them.
        target.add(provider);
        return new SetFactory(individualProviders, collectionProviders);
    }

    @Override
    public Object get() {
        return set.get();
    }
}
