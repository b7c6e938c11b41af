/*
 * IOException that keeps the original IOException as its cause and exposes a numeric code in a
 * public field.
 */
package app.component;

import java.io.IOException;

/**
 * IOException carrying an error code beside its cause.
 */
public class CodedException extends IOException {
    public final int code;

    public CodedException(int code, IOException cause) {
        super(cause);
        this.code = code;
    }
}
