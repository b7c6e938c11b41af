package coroutines.context;

import continuations.Continuation;

/** A continuation an interceptor handed out and later releases. */
public interface ContinuationHolder<T> extends Continuation<T> {
}
