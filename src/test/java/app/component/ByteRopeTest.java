/*
 * Checks that a ConcatenatedBytes tree of LeafBytes reads, compares, hashes, iterates, writes and
 * streams exactly like the flat bytes it joins. It also checks that UTF-8 validity is judged
 * across leaf boundaries and that reads past the end throw.
 */
package app.component;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.junit.Test;

public class ByteRopeTest {

    /**
     * ISO-8859-1 maps each char below 256 to one byte, so "abc" gives three bytes.
     */
    private static LeafBytes leaf(String s) {
        return new LeafBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }

    /**
     * Ints are narrowed to bytes, so 0xC3 becomes the byte -61.
     */
    private static LeafBytes leaf(int... bytes) {
        byte[] b = new byte[bytes.length];
        for (int i = 0; i < b.length; i++) b[i] = (byte) bytes[i];
        return new LeafBytes(b);
    }

    @Test
    public void ropeReadsLikeTheJoinedBytes() {
        // The tree ((ab, cde), (EMPTY, fg)) joins to abcdefg; the empty leaf adds nothing, so the
        // size is 7.
        ByteSequence rope = new ConcatenatedBytes(new ConcatenatedBytes(leaf("ab"), leaf("cde")),
                new ConcatenatedBytes(ByteSequence.EMPTY, leaf("fg")));
        LeafBytes flat = leaf("abcdefg");

        assertEquals(7, rope.size());
        // Index 2 falls in the cde leaf of the left subtree, and index 6 falls in fg on the right.
        assertEquals('c', rope.byteAt(2));
        assertEquals('g', rope.byteAt(6));
        assertArrayEquals(flat.bytes, rope.toByteArray());
        // substring is end-exclusive: 1 to 6 gives bcdef.
        assertEquals(leaf("bcdef"), rope.substring(1, 6));
        assertEquals(rope, flat);
        assertEquals(flat, rope);
        // A rope split as abcd|efg still equals this one, so equality follows content, not shape;
        // efh differs only in the last byte.
        assertEquals(new ConcatenatedBytes(leaf("abcd"), leaf("efg")), rope);
        assertNotEquals(new ConcatenatedBytes(leaf("abcd"), leaf("efh")), rope);
        assertEquals(flat.hashCode(), rope.hashCode());

        StringBuilder iterated = new StringBuilder();
        for (Iterator<Byte> it = rope.iterator(); it.hasNext(); ) iterated.append((char) (byte) it.next());
        assertEquals("abcdefg", iterated.toString());
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        rope.writeTo(written::write);
        assertEquals("abcdefg", written.toString(StandardCharsets.ISO_8859_1));
        ByteBufferSource source = rope.asByteSource();
        StringBuilder read = new StringBuilder();
        for (int b; (b = source.read()) != -1; ) read.append((char) b);
        assertEquals("abcdefg", read.toString());
    }

    @Test
    public void utf8IsCheckedAcrossTheSplit() {
        // e-acute is C3 A9: split between the leaves it is still one valid character.
        assertTrue(new ConcatenatedBytes(leaf(0x61, 0xC3), leaf(0xA9)).isValidUtf8());
        // C3 starts a two-byte sequence: at the end it is truncated, and followed by 0x61 it lacks
        // a continuation byte.
        assertFalse(new ConcatenatedBytes(leaf(0x61), leaf(0xC3)).isValidUtf8());
        assertFalse(new ConcatenatedBytes(leaf(0xC3), leaf(0x61)).isValidUtf8());
        // A UTF-16 surrogate (U+D800) is not valid UTF-8.
        assertFalse(leaf(0xED, 0xA0, 0x80).isValidUtf8());
    }

    @Test
    public void outOfRangeReadsThrow() {
        ByteSequence rope = new ConcatenatedBytes(leaf("ab"), leaf("c"));
        // The size is 3, so index 3 is one past the end; substring(2, 1) has its end before its
        // start.
        assertThrows(IndexOutOfBoundsException.class, () -> rope.byteAt(3));
        assertThrows(IndexOutOfBoundsException.class, () -> rope.substring(2, 1));
        ByteCursor cursor = rope.cursor();
        cursor.nextByte();
        cursor.nextByte();
        cursor.nextByte();
        // Three nextByte calls consume all three bytes, so a fourth has nothing left.
        assertThrows(NoSuchElementException.class, cursor::nextByte);
    }
}
