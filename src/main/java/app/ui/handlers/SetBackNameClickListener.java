/*
 * Sets the new-scheme activity's animationName to back1 when the dialog button is pressed; nothing
 * else changes.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.dradator.cardiaccoherence.NewSchemeActivity;

public final class SetBackNameClickListener implements DialogInterface.OnClickListener {
    public final NewSchemeActivity activity;

    public SetBackNameClickListener(NewSchemeActivity a) {
        activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.animationName = "back1";
    }
}
