package app.component;

import dagger.internal.Preconditions;

/** The check on what a module's provision method returns, handing on to Dagger's Preconditions. */
public final class Provisions {
    private Provisions() {
    }

    public static <T> T checkProvided(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
