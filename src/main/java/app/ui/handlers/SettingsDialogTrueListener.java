package app.ui.handlers;

import android.content.DialogInterface;

/**
 * Button that opens the sound picker with true.
 */
public final class SettingsDialogTrueListener implements DialogInterface.OnClickListener
{
    public final MeditationFragment owner;

    public SettingsDialogTrueListener(MeditationFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        // Gives the same vibration as the false variant before opening the picker.
        owner.vibrate3();
        owner.showSoundPicker(true);
    }
}
