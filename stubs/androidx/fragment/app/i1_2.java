// Stand-in for a minified name: an outlined step of Dagger's generated graphs (add one provider, then build the set factory).
package androidx.fragment.app;

import java.util.List;

public final class i1_2 {
    private i1_2() {
    }

    /** Adds the provider to target (one of the two lists), then builds the set over both lists. */
    public static e4.pk2 a(List target, dagger.internal.Provider<?> provider, List individualProviders, List collectionProviders) {
        target.add(provider);
        return new e4.pk2(individualProviders, collectionProviders);
    }
}
