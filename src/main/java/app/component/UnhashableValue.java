package app.component;

/**
 * Marks values whose hash code is not stable across runs; ImmutableLinkedMap refuses to hash them.
 */
public interface UnhashableValue {
}
