/*
 * Byte source contract: open a DataSpec, read into a buffer, report its Uri, close.
 */
package e4;

import android.net.Uri;

import java.io.IOException;

public interface DataSource {
    void close() throws IOException;

    long open(DataSpec spec);

    int read(byte[] buffer, int offset, int length);

    Uri getUri();
}
