package continuations;

/** A suspended computation resumed with a value of type T. */
public interface Continuation<T> {
}
