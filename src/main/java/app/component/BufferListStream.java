/*
 * Presents a list of ByteBuffers as one InputStream that is read byte by byte. `index` marks the
 * current buffer and only ever moves forward, while each buffer's own position records progress
 * inside it. StreamBufferSource reads through this stream.
 */
package app.component;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * InputStream over the remaining bytes of a list of buffers, one after another. The buffers'
 * positions advance as they are read.
 */
public final class BufferListStream extends InputStream {
    public final List<ByteBuffer> buffers;
    public int index;

    public BufferListStream(List<ByteBuffer> buffers) {
        this.buffers = buffers;
    }

    @Override
    public final int read() {
        // Empty and used-up buffers are stepped over. Once index passes the last buffer, every
        // later call returns -1 without touching a buffer.
        while (this.index < this.buffers.size()) {
            ByteBuffer buffer = this.buffers.get(this.index);
            if (buffer.hasRemaining()) {
                // The mask turns a signed byte into 0..255, so byte -1 gives 255 and cannot be
                // mistaken for end of input.
                return buffer.get() & 0xFF;
            }
            this.index++;
        }
        return -1;
    }
}
