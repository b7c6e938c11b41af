/*
 * Base for a context element that is also a one-element context. It keeps its key and answers get
 * and minusKey through the shared helpers, which match against that key. fold applies the
 * operation once, to itself, and plus combines it with another context through plusContext.
 */
package coroutines.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractElement implements CoroutineContext.Element {
    private final CoroutineContext.ContextKey<?> key;

    /**
     * A null key is rejected at construction, so getKey never returns null.
     */
    public AbstractElement(CoroutineContext.ContextKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public CoroutineContext.ContextKey<?> getKey() {
        return key;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.ContextKey<E> key) {
        return CoroutineContext.Element.ElementFunctions.getMatchingElement(this, key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.ContextKey<?> key) {
        return CoroutineContext.Element.ElementFunctions.removeKey(this, key);
    }

    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.ContextFunctions.plusContext(this, context);
    }
}
