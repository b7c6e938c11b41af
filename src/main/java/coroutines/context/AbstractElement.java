package coroutines.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractElement implements Context2.Element {
    private final Context2.ContextKey<?> key;

    public AbstractElement(Context2.ContextKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public Context2.ContextKey<?> getKey() {
        return key;
    }

    @Override
    public <E extends Context2.Element> E get(Context2.ContextKey<E> key) {
        // A single element holds only itself, so this returns this element when the key matches
        // and null otherwise.
        return Context2.Element.ElementFunctions.getMatchingElement(this, key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Context2.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // Folding one element applies the operation exactly once.
        return operation.invoke(initial, this);
    }

    @Override
    public Context2 minusKey(Context2.ContextKey<?> key) {
        // Removing this element's own key yields the empty context; any other key leaves it
        // unchanged.
        return Context2.Element.ElementFunctions.removeKey(this, key);
    }

    public Context2 plus(Context2 context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Context2.ContextFunctions.plusContext(this, context);
    }
}
