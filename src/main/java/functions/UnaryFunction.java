package functions;

import kotlin.jvm.functions.Function1;

/** A one-argument function: kotlin's Function1, called as apply. */
public interface UnaryFunction<A, R> extends Function1<A, R> {
    R apply(A a);

    @Override
    default R invoke(A a) {
        return apply(a);
    }
}
