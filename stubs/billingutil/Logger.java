// Stand-in for the Play Billing client (not served here): its log and response-bundle helpers.
package billingutil;

import android.os.Bundle;
import android.util.Log;

public final class Logger {
    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static int getResponseCode(Bundle bundle, String tag) {
        // A null bundle throws here, unlike the library, which logs a warning and returns ERROR
        // (6).
        return bundle.getInt("RESPONSE_CODE");
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        return bundle.getString("DEBUG_MESSAGE");
    }
}
