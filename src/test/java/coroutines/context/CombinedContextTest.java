/*
 * Unit tests of the coroutine context classes. Named is an AbstractElement that prints its name,
 * so folding a context into a string shows both which elements it holds and their order.
 * Dispatcher sits under the interceptor key with no-op methods, only to check that the interceptor
 * stays last as elements are added. The tests cover lookup, minusKey, plus with replacement,
 * equality whatever the order, and the null-key check.
 */
package coroutines.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.Continuation;
import org.junit.Test;

public class CombinedContextTest {
    /**
     * Each anonymous subclass instance is a separate key, so A, B and C never match one another.
     */
    private static final CoroutineContext.ContextKey<Named> A = new CoroutineContext.ContextKey<Named>() { };
    private static final CoroutineContext.ContextKey<Named> B = new CoroutineContext.ContextKey<Named>() { };
    private static final CoroutineContext.ContextKey<Named> C = new CoroutineContext.ContextKey<Named>() { };

    /**
     * An element whose toString is its name, so folds and context strings read as sequences of
     * names.
     */
    private static class Named extends AbstractElement {
        private final String name;

        Named(CoroutineContext.ContextKey<?> key, String name) {
            super(key);
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private static final class Dispatcher extends Named implements Interceptor {
        Dispatcher() {
            super(Interceptor.InterceptorKey.instance, "I");
        }

        @Override
        public Continuation interceptContinuation(Continuation continuation) {
            return null;
        }

        @Override
        public void releaseContinuation(Continuation<?> continuation) {
        }
    }

    /**
     * Folds from the empty string, appending each element's toString in fold order, so "ab" means
     * a was folded before b.
     */
    private static String names(CoroutineContext context) {
        return context.fold("", (String acc, CoroutineContext.Element element) -> acc + element);
    }

    @Test
    public void twoElementsAnswerGetFoldMinusKeyAndPlus() {
        Named a = new Named(A, "a");
        Named b = new Named(B, "b");
        CoroutineContext ab = a.plus(b);

        assertSame(a, ab.get(A));
        assertSame(b, ab.get(B));
        assertNull(ab.get(C));
        assertEquals("ab", names(ab));
        assertEquals("[a, b]", ab.toString());
        // Removing one of two keys returns the other element itself, and removing an absent key
        // returns the same context.
        assertSame(b, ab.minusKey(A));
        assertSame(a, ab.minusKey(B));
        assertSame(ab, ab.minusKey(C));
        // Removing both keys leaves the shared EmptyContext instance.
        assertSame(EmptyContext.instance, ab.minusKey(A).minusKey(B));
        assertSame(ab, CoroutineContext.ContextFunctions.plusContext(ab, EmptyContext.instance));
        // Equal by content, whatever the order of adding.
        assertEquals(ab, b.plus(a));
        assertEquals(ab.hashCode(), b.plus(a).hashCode());
    }

    @Test
    public void anElementWithTheSameKeyReplacesTheOldOne() {
        Named a = new Named(A, "a");
        CoroutineContext abc = CoroutineContext.ContextFunctions.plusContext(a.plus(new Named(B, "b")), new Named(C, "c"));
        Named a2 = new Named(A, "a2");

        // Adding a2 drops a from its place and appends a2 at the end, giving the order b, c, a2.
        CoroutineContext replaced = CoroutineContext.ContextFunctions.plusContext(abc, a2);

        assertSame(a2, replaced.get(A));
        assertEquals("bca2", names(replaced));
        assertNotEquals(abc, replaced);
        assertEquals("[a, c]", abc.minusKey(B).toString());
    }

    @Test
    public void theInterceptorStaysOutermost() {
        Dispatcher dispatcher = new Dispatcher();
        // The dispatcher was added first, yet it folds last, after a and b.
        CoroutineContext context = CoroutineContext.ContextFunctions.plusContext(dispatcher.plus(new Named(A, "a")), new Named(B, "b"));

        assertEquals("abI", names(context));
        assertSame(dispatcher, context.get(Interceptor.InterceptorKey.instance));
    }

    @Test
    public void aNullKeyIsRefusedByName() {
        NullPointerException thrown = assertThrows(NullPointerException.class, () -> new Named(null, "x"));
        // The message names key as the parameter that was null.
        assertTrue(thrown.getMessage(), thrown.getMessage().endsWith("parameter key"));
    }
}
