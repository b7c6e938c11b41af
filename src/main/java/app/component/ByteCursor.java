/*
 * nextByte gives the next byte without boxing, while next gives the same byte boxed.
 */
package app.component;

import java.util.Iterator;

/**
 * Iterator over a byte sequence that can hand out each byte unboxed.
 */
public interface ByteCursor extends Iterator<Byte> {
    byte nextByte();
}
