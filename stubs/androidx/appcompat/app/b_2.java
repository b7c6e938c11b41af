// Stand-in for a minified name: androidx.appcompat.app.AlertDialog; a_2 is its Builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class b_2 {
    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context) {
            super(context);
        }

        /** setPositiveButton(text, listener) */
        public a_2 e(CharSequence text, DialogInterface.OnClickListener listener) {
            setPositiveButton(text, listener);
            return this;
        }

        /** setPositiveButton(textId, listener) */
        public a_2 d(int textId, DialogInterface.OnClickListener listener) {
            setPositiveButton(textId, listener);
            return this;
        }

        /** setNegativeButton(text, listener) */
        public a_2 c(CharSequence text, DialogInterface.OnClickListener listener) {
            setNegativeButton(text, listener);
            return this;
        }

        /** create() */
        public AlertDialog a() {
            return create();
        }

        /** show() */
        public AlertDialog f() {
            return show();
        }
    }
}
