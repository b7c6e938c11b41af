// Stand-in for a minified name: androidx.core.app.NotificationManagerCompat.
package b0;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class e0_2 {
    private final NotificationManagerCompat manager;

    public e0_2(Context context) {
        manager = NotificationManagerCompat.from(context);
    }

    /** notify(id, notification) */
    public void b(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
