/*
 * Represents the byte sequence made by joining two ByteSequence children, a binary rope whose
 * leaves are LeafBytes. Reads, copies, hashes and slices send an offset below leftLength to the
 * left child, and any other offset to the right child with leftLength subtracted. A range that
 * straddles the boundary is split into one call per child. The cached sizes and depth are fixed at
 * construction, and depth with the Fibonacci table decides isBalanced. Equality and asByteSource
 * visit the leaves left to right, the first through LeafIterator and the second through an
 * explicit stack.
 */
package app.component;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatenatedBytes extends ByteSequence {
    public final ByteSequence left;
    public final ByteSequence right;
    /**
     * Size of the left child, the boundary every offset is tested against.
     */
    public final int leftLength;
    public final int length;
    public final int depth;
    // Minimum length a tree of each depth needs to count as balanced.
    public static final int[] fibonacci = {
        1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, 144, 233, 377, 610, 987, 1597, 2584, 4181, 6765, 10946,
        17711, 28657, 46368, 75025, 121393, 196418, 317811, 514229, 832040, 1346269, 2178309, 3524578,
        5702887, 9227465, 14930352, 24157817, 39088169, 63245986, 102334155, 165580141, 267914296,
        433494437, 701408733, 1134903170, 1836311903, Integer.MAX_VALUE
    };

    public ConcatenatedBytes(ByteSequence left, ByteSequence right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.length = right.size() + this.leftLength;
        this.depth = Math.max(left.depth(), right.depth()) + 1;
    }

    public static int fibonacciAt(int i) {
        // Depths past the end of the table map to Integer.MAX_VALUE, so such a tree counts as
        // balanced only at that exact length.
        return i >= fibonacci.length ? Integer.MAX_VALUE : fibonacci[i];
    }

    @Override
    public final byte byteAt(int i) {
        // Bounds are checked once here against the whole length; internalByteAt then recurses with
        // no further checks.
        ByteSequence.checkIndex(i, this.length);
        return internalByteAt(i);
    }

    @Override
    public final Iterator iterator() {
        return new ConcatenatedByteIterator(this);
    }

    @Override
    public final ByteCursor cursor() {
        return new ConcatenatedByteIterator(this);
    }

    @Override
    public final byte internalByteAt(int i) {
        // Example: with leftLength 4, index 6 goes to the right child as index 2.
        return i < this.leftLength ? this.left.internalByteAt(i) : this.right.internalByteAt(i - this.leftLength);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final void copyInto(int sourceOffset, int targetOffset, int count, byte[] target) {
        int leftLength = this.leftLength;
        // Example with leftLength 4, sourceOffset 2 and count 5: the range straddles the boundary.
        // The left child copies 2 bytes to targetOffset, and the right child copies the other 3
        // from its start to targetOffset + 2.
        if (sourceOffset + count <= leftLength) {
            this.left.copyInto(sourceOffset, targetOffset, count, target);
        } else if (sourceOffset >= leftLength) {
            this.right.copyInto(sourceOffset - leftLength, targetOffset, count, target);
        } else {
            int leftCount = leftLength - sourceOffset;
            this.left.copyInto(sourceOffset, targetOffset, leftCount, target);
            this.right.copyInto(0, targetOffset + leftCount, count - leftCount, target);
        }
    }

    @Override
    public final int depth() {
        return this.depth;
    }

    @Override
    public final boolean isBalanced() {
        // Example: depth 3 needs at least fibonacci[3] = 3 bytes, and depth 5 needs 8.
        return this.length >= fibonacciAt(this.depth);
    }

    @Override
    public final int partialHashCode(int hash, int offset, int count) {
        int leftLength = this.leftLength;
        if (offset + count <= leftLength) {
            return this.left.partialHashCode(hash, offset, count);
        }
        if (offset >= leftLength) {
            return this.right.partialHashCode(hash, offset - leftLength, count);
        }
        int leftCount = leftLength - offset;
        // The left child's result becomes the starting hash for the right child, so the split
        // gives the same value as one pass over the bytes in order.
        return this.right.partialHashCode(this.left.partialHashCode(hash, offset, leftCount), 0, count - leftCount);
    }

    @Override
    public final int partialCompare(int state, int offset, int count) {
        int leftLength = this.leftLength;
        if (offset + count <= leftLength) {
            return this.left.partialCompare(state, offset, count);
        }
        if (offset >= leftLength) {
            return this.right.partialCompare(state, offset - leftLength, count);
        }
        int leftCount = leftLength - offset;
        // The state is threaded the same way: the state after the left part is the starting state
        // of the right part.
        return this.right.partialCompare(this.left.partialCompare(state, offset, leftCount), 0, count - leftCount);
    }

    @Override
    public final ByteSequence substring(int begin, int end) {
        int count = ByteSequence.checkRange(begin, end, this.length);
        if (count == 0) {
            return ByteSequence.EMPTY;
        }
        // A request for the full range returns this node rather than a new one.
        if (count == this.length) {
            return this;
        }
        int leftLength = this.leftLength;
        if (end <= leftLength) {
            return this.left.substring(begin, end);
        }
        if (begin >= leftLength) {
            return this.right.substring(begin - leftLength, end - leftLength);
        }
        // A straddling range builds a new node from the left child's suffix and the right child's
        // prefix. With leftLength 4, begin 2 and end 7, that is left[2,4) joined to right[0,3).
        ByteSequence left = this.left;
        ByteSequence leftPart = left.substring(begin, left.size());
        ByteSequence rightPart = this.right.substring(0, end - this.leftLength);
        return new ConcatenatedBytes(leftPart, rightPart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteSequence)) {
            return false;
        }
        ByteSequence other = (ByteSequence) obj;
        if (this.length != other.size()) {
            return false;
        }
        if (this.length == 0) {
            return true;
        }
        // A zero hash counts as not yet known, so this shortcut applies only when both hashes are
        // nonzero and differ.
        int hash = this.hash;
        int otherHash = other.hash;
        if (hash != 0 && otherHash != 0 && hash != otherHash) {
            return false;
        }
        // Walks the leaves of both sides and compares the ranges where they overlap.
        LeafIterator leaves = new LeafIterator(this);
        LeafBytes leaf = leaves.next();
        LeafIterator otherLeaves = new LeafIterator(other);
        LeafBytes otherLeaf = otherLeaves.next();
        int offset = 0;
        int otherOffset = 0;
        int compared = 0;
        while (true) {
            int remaining = leaf.size() - offset;
            int otherRemaining = otherLeaf.size() - otherOffset;
            // After each step at least one offset is back at zero, because a side whose remaining
            // bytes were all used moves to its next leaf. The test below makes that zero-offset
            // leaf the receiver of equalsRange.
            int count = Math.min(remaining, otherRemaining);
            if (!(offset == 0 ? leaf.equalsRange(otherLeaf, otherOffset, count) : otherLeaf.equalsRange(leaf, offset, count))) {
                return false;
            }
            compared += count;
            int length = this.length;
            if (compared >= length) {
                // Comparing more bytes than length throws IllegalStateException instead of
                // returning an answer.
                if (compared != length) {
                    throw new IllegalStateException();
                }
                return true;
            }
            // Example: if this is split into leaves of 3 and 5 bytes and other into 4 and 4, the
            // steps compare 3, then 1, then 4 bytes, ending at compared = 8.
            if (count == remaining) {
                leaf = leaves.next();
                offset = 0;
            } else {
                offset += count;
            }
            if (count == otherRemaining) {
                otherLeaf = otherLeaves.next();
                otherOffset = 0;
            } else {
                otherOffset += count;
            }
        }
    }

    @Override
    public final String decodeString(Charset charset) {
        // The whole tree is flattened into one array before decoding, so a multi-byte character
        // split across two leaves still decodes as one character.
        return new String(toByteArray(), charset);
    }

    @Override
    public final void writeTo(ByteVisitor visitor) {
        this.left.writeTo(visitor);
        this.right.writeTo(visitor);
    }

    @Override
    public final boolean isValidUtf8() {
        // The state starts at 0 and the left result is passed into the right child; the bytes are
        // accepted only if the final state is 0.
        int state = this.left.partialCompare(0, 0, this.leftLength);
        ByteSequence right = this.right;
        return right.partialCompare(state, 0, right.size()) == 0;
    }

    @Override
    public final ByteBufferSource asByteSource() {
        // Collects the buffers of all non-empty leaves in order.
        ArrayList<ByteBuffer> buffers = new ArrayList<>();
        // The stack holds nodes whose right subtree has not been visited yet; its initial capacity
        // is depth, the longest chain of nodes from the root to a leaf.
        ArrayDeque stack = new ArrayDeque(this.depth);
        stack.push(this);
        ByteSequence node = this.left;
        while (node instanceof ConcatenatedBytes) {
            ConcatenatedBytes concatenated = (ConcatenatedBytes) node;
            stack.push(concatenated);
            node = concatenated.left;
        }
        // The node reached after descending left is cast to LeafBytes, and this first leaf is
        // collected even when it is empty.
        ByteSequence leaf = (LeafBytes) node;
        while (leaf != null) {
            if (leaf == null) {
                throw new NoSuchElementException();
            }
            ByteSequence next;
            // Pops the nearest pending node and descends the left spine of its right child,
            // repeating while the leaf found is empty. next stays null once the stack is empty,
            // which ends the outer loop.
            do {
                next = null;
                if (stack.isEmpty()) {
                    break;
                }
                ByteSequence rightNode = ((ConcatenatedBytes) stack.pop()).right;
                while (rightNode instanceof ConcatenatedBytes) {
                    ConcatenatedBytes concatenated = (ConcatenatedBytes) rightNode;
                    stack.push(concatenated);
                    rightNode = concatenated.left;
                }
                next = (LeafBytes) rightNode;
            } while (next.size() == 0);
            buffers.add(leaf.asByteBuffer());
            leaf = next;
        }
        int remaining = 0;
        int kinds = 0;
        // Marks each buffer kind with a bit: 1 for array-backed, 2 for direct, 4 for anything
        // else.
        for (ByteBuffer buffer : buffers) {
            remaining += buffer.remaining();
            if (buffer.hasArray()) {
                kinds |= 1;
            } else if (buffer.isDirect()) {
                kinds |= 2;
            } else {
                kinds |= 4;
            }
        }
        // DirectBufferSource is chosen only when every buffer is direct; any array-backed or other
        // buffer sends the list to a stream-backed source instead.
        if (kinds == 2) {
            return new DirectBufferSource(buffers, remaining);
        }
        return new StreamBufferSource(new BufferListStream(buffers));
    }
}
