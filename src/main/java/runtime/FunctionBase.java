package runtime;

import kotlin.jvm.internal.Lambda;

/** A function object of a given arity: kotlin's Lambda. */
public abstract class FunctionBase<R> extends Lambda<R> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
