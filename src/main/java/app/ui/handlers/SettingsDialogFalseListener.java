package app.ui.handlers;

import android.content.DialogInterface;

/**
 * Button that opens the sound picker with false.
 */
public final class SettingsDialogFalseListener implements DialogInterface.OnClickListener
{
    public final MeditationFragment owner;

    public SettingsDialogFalseListener(MeditationFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        // Gives the same vibration as the true variant before opening the picker.
        owner.vibrate3();
        owner.showSoundPicker(false);
    }
}
