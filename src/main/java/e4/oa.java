package e4;

import dagger.internal.Preconditions;

/** The graph's null check under its minified name, handing on to Dagger's Preconditions. */
public final class oa {
    private oa() {
    }

    public static <T> T j(T value) {
        return Preconditions.checkNotNull(value);
    }
}
