package app.component;

import dagger.internal.Preconditions;

/** Null checks of the graphs, handing on to Dagger's Preconditions. */
public final class Checks {
    private Checks() {
    }

    public static <T> T notNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
