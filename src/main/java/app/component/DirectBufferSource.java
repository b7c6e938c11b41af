/*
 * StreamBufferSource over a BufferListStream of the given buffers. It records the total byte count
 * passed in; nothing here checks that count against the buffers.
 */
package app.component;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * ByteBufferSource over direct buffers holding `size` bytes in all.
 */
public final class DirectBufferSource extends StreamBufferSource {
    public final int size;

    public DirectBufferSource(ArrayList<ByteBuffer> buffers, int size) {
        super(new BufferListStream(buffers));
        this.size = size;
    }
}
