/*
 * Empty coroutine context kept as one shared instance: get finds nothing, fold returns the initial
 * value unchanged, and minusKey returns the same empty context.
 */
package coroutines.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext instance = new EmptyContext();

    @Override
    public <E extends Element> E get(ContextKey<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The key must still be non-null, even though nothing is looked up.
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public CoroutineContext minusKey(ContextKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public int hashCode() {
        // Constant hash, in line with every use going through the single instance.
        return 0;
    }

    // Deserializing gives back the singleton, so the == checks still hold.
    private Object readResolve() {
        return instance;
    }
}
