/*
 * Adapts a BufferListStream to ByteBufferSource by passing read() straight through, including the
 * -1 at the end. DirectBufferSource extends it.
 */
package app.component;

/**
 * ByteBufferSource reading a BufferListStream.
 */
public class StreamBufferSource implements ByteBufferSource {
    public final BufferListStream stream;

    public StreamBufferSource(BufferListStream stream) {
        this.stream = stream;
    }

    @Override
    public final int read() {
        return this.stream.read();
    }
}
