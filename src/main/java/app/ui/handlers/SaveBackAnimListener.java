/*
 * Saves the MeditationFragment's current animation name under the "backAnim" preference key when
 * the dialog button is pressed.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.dradator.cardiaccoherence.WorkApp.App;

public final class SaveBackAnimListener implements DialogInterface.OnClickListener
{
    public final MeditationFragment owner;

    public SaveBackAnimListener(MeditationFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // commit writes synchronously on this thread.
        App.prefs.edit().putString("backAnim", owner.currentAnimName).commit();
    }
}
