/*
 * Declares a checked `IOException` subtype with no fields or methods of its own.
 */
package e4;

import java.io.IOException;

public final class vi extends IOException {
}
