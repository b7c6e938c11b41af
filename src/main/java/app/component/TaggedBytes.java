/*
 * Pairs an int tag with a byte array, stored without copying.
 */
package app.component;

public final class TaggedBytes {
    public final int tag;
    public final byte[] data;

    public TaggedBytes(int tag, byte[] data) {
        this.tag = tag;
        this.data = data;
    }
}
