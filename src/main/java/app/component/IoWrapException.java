/*
 * Wraps an IOException as a CodedException together with a numeric code.
 */
package app.component;

import java.io.IOException;

public final class IoWrapException extends CodedException {
    public IoWrapException(IOException cause, int code) {
        super(code, cause);
    }
}
