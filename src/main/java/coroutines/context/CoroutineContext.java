/*
 * Immutable set of elements keyed by ContextKey, where each Element is also a context of one.
 * ElementFunctions supplies the single-element lookup and removal, and CombinedContext chains
 * elements. ContextFunctions.plusContext merges two contexts by folding the right one into the
 * left, so a new element replaces an old one with the same key and any interceptor stays
 * outermost.
 */
package coroutines.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Empty, single and multiple contexts are EmptyContext.instance, an Element and a CombinedContext.
 * The code tests for the empty one by identity, with ==.
 */
public interface CoroutineContext {

    /**
     * Returns the element with the given [key] from this context or `null`.
     */
    public abstract <E extends Element> E get(ContextKey<E> key);

    /**
     * Accumulates entries of this context starting with [initial] value and applying [operation]
     * to current accumulator value and each element of this context.
     */
    public abstract <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    /**
     * Returns a context containing elements from this context, but without an element with
     * the specified [key].
     */
    public abstract CoroutineContext minusKey(ContextKey<?> key);

    /**
     * Key for the elements of [CoroutineContext]. [E] is a type of element with this key.
     */
    public interface ContextKey<E extends Element> {
    }

    /**
     * An element answers get and minusKey only about itself; ElementFunctions holds the shared
     * bodies for those two answers.
     */
    public interface Element extends CoroutineContext {
        /**
         * A key of this coroutine context element.
         */
        public abstract ContextKey<?> getKey();

        @Override
        public abstract <E extends Element> E get(ContextKey<E> key);

        public final class ElementFunctions {

            /**
             * Keys are compared with equals through areEqual, so two distinct key objects that are
             * equal also match.
             */
            public static <E extends Element> E getMatchingElement(Element element, ContextKey<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // The unchecked cast assumes that any element whose key equals a ContextKey<E> is
                // an E.
                return !Intrinsics.areEqual(element.getKey(), key) ? null : (E) element;
            }

            public static CoroutineContext removeKey(Element element, ContextKey<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Returns EmptyContext.instance on a match and otherwise the element itself, which
                // CombinedContext.minusKey detects by identity.
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyContext.instance : element;
            }
        }
    }

    final class ContextFunctions {

        /**
         * The right side wins on a key clash. For example, a left side holding a and b, plus a
         * context holding a2 with a's key, keeps b and a2 and drops a.
         */
        public static CoroutineContext plusContext(CoroutineContext left, CoroutineContext context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Adding the empty context returns the left side unchanged. Otherwise each element on
            // the right is folded in, replacing any element on the left with the same key.
            return context == EmptyContext.instance ? left : context.fold(left, PlusAccumulator.instance);
        }

        public static final class PlusAccumulator extends Lambda implements Function2 {
            /**
             * The accumulator is stateless, so one shared instance serves every plus call.
             */
            public static final PlusAccumulator instance = new PlusAccumulator();

            @Override
            public Object invoke(Object acc, Object element) {
                // fold starts from the left context and passes one Element at a time, so both
                // casts hold.
                CoroutineContext context = (CoroutineContext) acc;
                Element element2 = (Element) element;
                Intrinsics.checkNotNullParameter(context, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // Any element with the same key is dropped first, so the new element replaces it
                // instead of appearing twice.
                CoroutineContext remaining = context.minusKey(element2.getKey());
                // If nothing else remains, the element alone is the result, with no
                // CombinedContext wrapper.
                if (remaining == EmptyContext.instance) return element2;
                // An interceptor already in the context is moved to the front
                Interceptor interceptor = remaining.get(Interceptor.InterceptorKey.instance);
                // With no interceptor, the new element simply becomes outermost, in front of what
                // remains.
                if (interceptor == null) return new CombinedContext(element2, remaining);
                // The interceptor always ends up outermost. For example, a left side holding a and
                // interceptor I, plus b, yields CombinedContext(I, CombinedContext(b, rest)),
                // where rest is the left side without I.
                CoroutineContext rest = remaining.minusKey(Interceptor.InterceptorKey.instance);
                // When the interceptor was the only other element, the result is just the pair,
                // with the interceptor outermost.
                return rest == EmptyContext.instance ? new CombinedContext(interceptor, element2) : new CombinedContext(interceptor, new CombinedContext(element2, rest));
            }

            public PlusAccumulator() {
                // Arity 2 for the Lambda base, matching the two-argument invoke.
                super(2);
            }
        }
    }
}
