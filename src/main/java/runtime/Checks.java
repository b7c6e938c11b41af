package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Parameter and equality checks, handing on to kotlin's Intrinsics. */
public final class Checks {
    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) Intrinsics.throwJavaNpe("Parameter specified as non-null is null: parameter " + name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
