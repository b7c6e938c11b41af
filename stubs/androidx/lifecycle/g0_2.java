// Stand-in for a minified name: the presized-list helper of Dagger's generated graphs (DaggerCollections.presizedList).
package androidx.lifecycle;

import dagger.internal.DaggerCollections;

import java.util.List;

public final class g0_2 {
    public g0_2() {
    }

    public static List j(int size) {
        return DaggerCollections.presizedList(size);
    }
}
