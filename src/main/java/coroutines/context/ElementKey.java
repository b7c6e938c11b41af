/*
 * Key for an element subtype that is tied to a base key and carries a function turning a general
 * element into that subtype.
 */
package coroutines.context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ElementKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.ContextKey<E> {
    public final Function1<CoroutineContext.Element, E> transform;
    public final CoroutineContext.ContextKey<?> rootKey;

    public ElementKey(CoroutineContext.ContextKey<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> transform) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.transform = (Function1<CoroutineContext.Element, E>) transform;
        // A nested ElementKey collapses to its base's rootKey, so a whole chain of keys shares one
        // root.
        this.rootKey = baseKey instanceof ElementKey ? ((ElementKey<?, ?>) baseKey).rootKey : baseKey;
    }

    /**
     * Tries to convert the given [element] to an instance of this element type.
     */
    public final E convert(CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // The result comes straight from transform, whatever it returns for the given element.
        return transform.invoke(element);
    }

}
