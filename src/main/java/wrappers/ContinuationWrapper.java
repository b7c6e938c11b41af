package wrappers;

import continuations.Continuation;

/** The continuation an interceptor wraps around the original one. */
public interface ContinuationWrapper<T> extends Continuation<T> {
}
