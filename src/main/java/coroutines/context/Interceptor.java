/*
 * Context element that takes a continuation and returns one to use in its place, with a matching
 * release call. InterceptorKey.instance is its lookup key.
 */
package coroutines.context;

import kotlin.coroutines.Continuation;

public interface Interceptor extends CoroutineContext.Element {

    final class InterceptorKey implements CoroutineContext.ContextKey<Interceptor> {
        public static final InterceptorKey instance = new InterceptorKey();

    }

    public abstract Continuation interceptContinuation(Continuation continuation);

    public abstract void releaseContinuation(Continuation<?> continuation);

}
