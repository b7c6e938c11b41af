/*
 * Static helpers used by the frame classes' equality checks.
 */
package app.component;

/**
 * Small helpers for the frame classes.
 */
public final class Util {
    /** Null-safe equals: two nulls are equal. */
    public static boolean areEqual(Object a, Object b) {
        // When a is non-null, this calls a.equals(b), so b may be null.
        return a == null ? b == null : a.equals(b);
    }
}
