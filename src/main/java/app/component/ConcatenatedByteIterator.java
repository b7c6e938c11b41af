/*
 * Walks a sequence with two cursors: LeafIterator supplies non-empty leaves in order, and
 * `position` moves through the current one. `remaining`, set once from the size, alone decides
 * hasNext. This means the leaf iterator is never asked for a leaf past the last one.
 */
package app.component;

import java.util.NoSuchElementException;

/**
 * Reads a sequence's bytes in order, leaf by leaf; used for ropes and, through
 * ByteSequence.cursor(), for single leaves too.
 */
public final class ConcatenatedByteIterator implements ByteCursor {
    public final LeafIterator leaves;
    public LeafBytes leaf;
    public int position;
    public int remaining;

    public ConcatenatedByteIterator(ByteSequence sequence) {
        this.leaves = new LeafIterator(sequence);
        this.remaining = sequence.size();
    }

    @Override
    public final boolean hasNext() {
        return this.remaining > 0;
    }

    @Override
    public final byte nextByte() {
        if (this.remaining == 0) {
            throw new NoSuchElementException();
        }
        // Leaves are fetched lazily. A new one is taken only when there is none yet or the current
        // one is used up, and since LeafIterator skips empty leaves the new leaf always has a byte
        // at position 0.
        if (this.leaf == null || this.position == this.leaf.size()) {
            this.leaf = this.leaves.next();
            this.position = 0;
        }
        // Counts down before reading, so after the last byte hasNext turns false even though the
        // leaf may still be current.
        this.remaining--;
        return this.leaf.internalByteAt(this.position++);
    }

    @Override
    public final Byte next() {
        return nextByte();
    }
}
