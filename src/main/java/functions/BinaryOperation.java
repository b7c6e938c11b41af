package functions;

import kotlin.jvm.functions.Function2;

/** A two-argument function: kotlin's Function2, called as apply. */
public interface BinaryOperation<A, B, R> extends Function2<A, B, R> {
    R apply(A a, B b);

    @Override
    default R invoke(A a, B b) {
        return apply(a, b);
    }
}
