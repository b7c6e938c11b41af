package coroutines.context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ElementKey<B extends Context2.Element, E extends B> implements Context2.ContextKey<E> {
    public final Function1<Context2.Element, E> transform;
    public final Context2.ContextKey<?> rootKey;

    public ElementKey(Context2.ContextKey<B> baseKey, Function1<? super Context2.Element, ? extends E> transform) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.transform = (Function1<Context2.Element, E>) transform;
        // Keys derived from derived keys all collapse to the same outermost base key. A chain of
        // ElementKeys therefore shares one rootKey.
        this.rootKey = baseKey instanceof ElementKey ? ((ElementKey<?, ?>) baseKey).rootKey : baseKey;
    }

    /**
     * Tries to convert the given [element] to an instance of this element type.
     */
    public final E convert(Context2.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return transform.invoke(element);
    }

}
