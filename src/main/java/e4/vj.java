package e4;

import android.net.Uri;

import java.io.IOException;

public interface vj {
    void close() throws IOException;

    long open(xj spec);

    int read(byte[] buffer, int offset, int length);

    Uri getUri();
}
