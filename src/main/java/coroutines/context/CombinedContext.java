/*
 * Immutable linked list of context elements. Each node puts one element in front of left; get and
 * minusKey walk from the outermost element inward, and fold visits the innermost first. A removal
 * collapses a node back to a single element or to left, so a one-element context is never wrapped.
 */
package coroutines.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A context of two or more elements: element is the outermost (last added) one, left holds the
 * rest and is never empty.
 */
final class CombinedContext implements CoroutineContext {
    private final Element element;
    private final CoroutineContext left;

    CombinedContext(Element element, CoroutineContext left) {
        Intrinsics.checkNotNullParameter(element, "element");
        Intrinsics.checkNotNullParameter(left, "left");
        this.element = element;
        this.left = left;
    }

    @Override
    public <E extends Element> E get(ContextKey<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        CombinedContext current = this;
        // A loop instead of recursion. The first match from the outside wins, and once left is a
        // plain element its own get ends the search.
        while (true) {
            E found = current.element.get(key);
            if (found != null) return found;
            if (!(current.left instanceof CombinedContext)) return current.left.get(key);
            current = (CombinedContext) current.left;
        }
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // The innermost element is folded first, the outermost last.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext minusKey(ContextKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (element.get(key) != null) return left;
        CoroutineContext newLeft = left.minusKey(key);
        // The key was found nowhere, so the same node is returned and no copy is made.
        if (newLeft == left) return this;
        if (newLeft == EmptyContext.instance) return element;
        return new CombinedContext(element, newLeft);
    }

    private int size() {
        // Counts elements: a node whose left is a single element holds 2, and each nesting adds 1,
        // so three chained nodes hold 4.
        return left instanceof CombinedContext ? ((CombinedContext) left).size() + 1 : 2;
    }

    private boolean contains(Element element) {
        return Intrinsics.areEqual(get(element.getKey()), element);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equal contexts have the same size, and every element of other is found in this by key
        // and equality, in any order.
        if (!(other instanceof CombinedContext) || ((CombinedContext) other).size() != size()) return false;
        CombinedContext current = (CombinedContext) other;
        while (contains(current.element)) {
            if (!(current.left instanceof CombinedContext)) return contains((Element) current.left);
            current = (CombinedContext) current.left;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Sums the element hashes through the chain, so order does not matter, which fits equals
        // ignoring order.
        return left.hashCode() + element.hashCode();
    }

    @Override
    public String toString() {
        return "[" + fold("", (String acc, Element element) -> acc.isEmpty() ? element.toString() : acc + ", " + element) + "]";
    }
}
