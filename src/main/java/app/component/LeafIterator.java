/*
 * Depth-first, left-to-right traversal of a rope using an explicit stack instead of recursion, so
 * deep ropes cannot overflow the call stack. ConcatenatedByteIterator calls next() only while
 * bytes remain, which keeps it from running past the last leaf.
 */
package app.component;

import java.util.ArrayDeque;

/**
 * Walks the non-empty leaves of a sequence from left to right; next() past the last leaf throws
 * NoSuchElementException.
 */
public final class LeafIterator {
    public final ArrayDeque<ByteSequence> pending = new ArrayDeque<>();

    public LeafIterator(ByteSequence root) {
        this.pending.push(root);
    }

    public final LeafBytes next() {
        while (true) {
            // When the stack is empty, ArrayDeque.pop throws NoSuchElementException, which is how
            // running past the end is reported.
            ByteSequence node = this.pending.pop();
            if (node instanceof ConcatenatedBytes) {
                // Right is pushed first so left is taken first.
                this.pending.push(((ConcatenatedBytes) node).right);
                this.pending.push(((ConcatenatedBytes) node).left);
            } else if (node.size() > 0) {
                return (LeafBytes) node;
            }
        }
    }
}
