/*
 * Byte strings kept as a rope: leaves hold arrays and concatenation nodes join two sequences.
 * Subclasses supply size, bulk copy, hashing and UTF-8 checking over ranges. This base class
 * builds whole-sequence operations from those range operations: toByteArray from copyInto,
 * isValidUtf8 from partialCompare, and hashCode from partialHashCode. Reading goes through
 * ConcatenatedByteIterator, or through a BufferListStream over a read-only copy. The hash is
 * computed once and cached in `hash`.
 */
package app.component;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

/**
 * Immutable sequence of bytes: a LeafBytes holding an array, or a ConcatenatedBytes joining two
 * sequences. Equal contents mean equal sequences, whatever the tree shape.
 */
public abstract class ByteSequence implements Iterable<Byte> {
    /**
     * Shared instance that LeafBytes.substring returns for every empty range.
     */
    public static final ByteSequence EMPTY = new LeafBytes(new byte[0]);
    // Cached hashCode; 0 means not yet computed.
    protected int hash;

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of size " + size);
        }
    }

    /** Returns end - begin; throws IndexOutOfBoundsException unless 0 <= begin <= end <= size. */
    public static int checkRange(int begin, int end, int size) {
        // Example: begin 2, end 5 and size 5 pass and return 3, while begin 3 with end 2 throws.
        // begin == end == size is allowed and gives 0.
        if (begin < 0 || end < begin || end > size) {
            throw new IndexOutOfBoundsException("Range [" + begin + ", " + end + ") out of size " + size);
        }
        return end - begin;
    }

    public abstract byte byteAt(int i);

    /** byteAt without the bounds check. */
    public abstract byte internalByteAt(int i);

    public abstract int size();

    public abstract void copyInto(int sourceOffset, int targetOffset, int count, byte[] target);

    /** Threads the running hash h = 31 * h + b through the count bytes from offset. */
    public abstract int partialHashCode(int hash, int offset, int count);

    /** Threads a UTF-8 check state (0 complete, -1 malformed, else a partial character) through the range. */
    public abstract int partialCompare(int state, int offset, int count);

    public abstract ByteSequence substring(int begin, int end);

    /** Hands the bytes to the visitor in order. */
    public abstract void writeTo(ByteVisitor visitor);

    public final byte[] toByteArray() {
        int size = size();
        // Builds a fresh array on every call, so callers may change it without touching the
        // sequence.
        byte[] bytes = new byte[size];
        copyInto(0, 0, size, bytes);
        return bytes;
    }

    public final ByteBuffer asByteBuffer() {
        // The buffer wraps a new copy and is read-only, so neither the sequence nor its leaves can
        // be changed through it.
        return ByteBuffer.wrap(toByteArray()).asReadOnlyBuffer();
    }

    @Override
    public Iterator<Byte> iterator() {
        return cursor();
    }

    public ByteCursor cursor() {
        return new ConcatenatedByteIterator(this);
    }

    /** Height of the rope tree; a leaf is 0. */
    public int depth() {
        return 0;
    }

    public boolean isBalanced() {
        return true;
    }

    public String decodeString(Charset charset) {
        return new String(toByteArray(), charset);
    }

    public boolean isValidUtf8() {
        // The whole range must end in state 0: a malformed byte (-1) or a character cut off at the
        // end (a partial state) both make this false.
        return partialCompare(0, 0, size()) == 0;
    }

    public ByteBufferSource asByteSource() {
        // Reading goes through one read-only buffer over a copy of all the bytes, so this
        // sequence's contents are never consumed.
        return new StreamBufferSource(new BufferListStream(List.of(asByteBuffer())));
    }

    @Override
    public final int hashCode() {
        int h = this.hash;
        if (h == 0) {
            int size = size();
            // The size seeds the running hash. For bytes {1, 2}: h = 2, then 2*31+1 = 63, then
            // 63*31+2 = 1955. Bytes enter signed, so 0xFF adds -1.
            h = partialHashCode(size, 0, size);
            // 0 is kept for "not computed", so a hash of 0 is stored as 1.
            this.hash = h = h == 0 ? 1 : h;
        }
        return h;
    }
}
