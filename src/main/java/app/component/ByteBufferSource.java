/*
 * Contract implemented by StreamBufferSource and its subclass DirectBufferSource.
 */
package app.component;

/**
 * Reader over a sequence's bytes: read() gives the next byte as 0..255, or -1 at the end.
 */
public interface ByteBufferSource {
    int read();
}
