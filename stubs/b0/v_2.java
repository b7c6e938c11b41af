// Stand-in for a minified name: androidx.core.app.NotificationCompat.Builder.
package b0;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class v_2 extends NotificationCompat.Builder {
    public v_2(Context context, String channelId) {
        super(context, channelId);
    }

    /** setContentTitle(title) */
    public v_2 d(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    /** setContentText(text) */
    public v_2 c(CharSequence text) {
        setContentText(text);
        return this;
    }

    /** build() */
    public Notification a() {
        return build();
    }
}
