package coroutines.context;

import functions.UnaryFunction;
import runtime.Checks;

public abstract class ElementKey<B extends Context2.Element, E extends B> implements Context2.ContextKey<E> {
    public final UnaryFunction<Context2.Element, E> transform;
    public final Context2.ContextKey<?> rootKey;

    public ElementKey(Context2.ContextKey<B> baseKey, UnaryFunction<? super Context2.Element, ? extends E> transform) {
        Checks.checkNotNull(baseKey, "baseKey");
        this.transform = (UnaryFunction<Context2.Element, E>) transform;
        // Keys derived from derived keys all collapse to the same outermost base key. A chain of
        // ElementKeys therefore shares one rootKey.
        this.rootKey = baseKey instanceof ElementKey ? ((ElementKey<?, ?>) baseKey).rootKey : baseKey;
    }

    /**
     * Tries to convert the given [element] to an instance of this element type.
     */
    public final E convert(Context2.Element element) {
        Checks.checkNotNull(element, "element");
        return transform.apply(element);
    }

}
