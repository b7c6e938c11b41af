/*
 * Rope leaf backed by a private array copied at construction. It implements every range operation
 * directly over that array: hash and UTF-8 state are threaded byte by byte, substring copies the
 * range, and equality compares the arrays. Equality with a ConcatenatedBytes is handed to that
 * class, so mixed shapes compare by content.
 */
package app.component;

import java.util.Arrays;

/**
 * Byte sequence over its own copy of an array; the leaves of a ConcatenatedBytes rope.
 */
public class LeafBytes extends ByteSequence {
    public final byte[] bytes;

    public LeafBytes(byte[] bytes) {
        // The clone means later changes to the caller's array never reach this leaf or its cached
        // hash.
        this.bytes = bytes.clone();
    }

    @Override
    public final byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final byte internalByteAt(int i) {
        // Same as byteAt. A bad index still throws, as ArrayIndexOutOfBoundsException from the
        // array access.
        return this.bytes[i];
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final void copyInto(int sourceOffset, int targetOffset, int count, byte[] target) {
        System.arraycopy(this.bytes, sourceOffset, target, targetOffset, count);
    }

    @Override
    public final int partialHashCode(int hash, int offset, int count) {
        for (int i = offset; i < offset + count; i++) {
            // Bytes are signed here, so the result matches ByteSequence.hashCode's definition for
            // any split of the bytes into leaves.
            hash = hash * 31 + this.bytes[i];
        }
        return hash;
    }

    @Override
    public final int partialCompare(int state, int offset, int count) {
        for (int i = offset; i < offset + count && state != -1; i++) {
            // The loop stops early once the state is -1, since a malformed sequence cannot
            // recover.
            state = nextUtf8State(state, this.bytes[i] & 0xFF);
        }
        return state;
    }

    /**
     * State 0 is between characters; otherwise it holds the lead byte in bits 0-7 and the
     * continuation bytes seen so far in bits 8-23. Overlong forms, surrogates and code points past
     * U+10FFFF give -1.
     */
    public static int nextUtf8State(int state, int b) {
        if (state == 0) {
            // Bytes 0x80 to 0xC1 cannot start a character (continuation bytes and overlong
            // two-byte leads), and leads above 0xF4 would pass U+10FFFF, so both give -1.
            return b < 0x80 ? 0 : b >= 0xC2 && b <= 0xF4 ? b : -1;
        }
        int lead = state & 0xFF;
        // Continuation bytes are all at least 0x80, so a non-zero byte in bits 8-15 or 16-23 shows
        // how many have been stored.
        int seen = (state >>> 16) != 0 ? 3 : (state >>> 8) != 0 ? 2 : 1;
        int low = 0x80;
        int high = 0xBF;
        if (seen == 1) {
            // The second byte's narrower ranges reject overlong three- and four-byte forms (E0,
            // F0), surrogates (ED) and code points above U+10FFFF (F4).
            if (lead == 0xE0) low = 0xA0;
            else if (lead == 0xED) high = 0x9F;
            else if (lead == 0xF0) low = 0x90;
            else if (lead == 0xF4) high = 0x8F;
        }
        if (b < low || b > high) {
            return -1;
        }
        int needed = lead < 0xE0 ? 2 : lead < 0xF0 ? 3 : 4;
        // Example, E2 82 AC: E2 gives state 0xE2. Then 82 is seen=1 of needed=3, giving 0x82E2.
        // Then AC is seen=2, and seen+1 == 3 returns 0, so the character is complete.
        return seen + 1 == needed ? 0 : state | b << (8 * seen);
    }

    @Override
    public final ByteSequence substring(int begin, int end) {
        int count = ByteSequence.checkRange(begin, end, this.bytes.length);
        // Empty ranges return the shared EMPTY, and other ranges get a new leaf that copies the
        // bytes again in its constructor.
        return count == 0 ? ByteSequence.EMPTY : new LeafBytes(Arrays.copyOfRange(this.bytes, begin, end));
    }

    @Override
    public final void writeTo(ByteVisitor visitor) {
        // Hands over the backing array itself, not a copy.
        visitor.visit(this.bytes, 0, this.bytes.length);
    }

    /** Compares this leaf's first count bytes with other's count bytes from otherOffset. */
    public final boolean equalsRange(LeafBytes other, int otherOffset, int count) {
        // Arrays.equals with ranges throws if either range falls outside its array.
        return Arrays.equals(this.bytes, 0, count, other.bytes, otherOffset, otherOffset + count);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConcatenatedBytes) {
            // Hands a rope the comparison so equality stays symmetric across tree shapes.
            return obj.equals(this);
        }
        return obj instanceof LeafBytes && Arrays.equals(this.bytes, ((LeafBytes) obj).bytes);
    }
}
