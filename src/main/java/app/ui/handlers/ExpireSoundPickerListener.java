/*
 * Dialog button that vibrates and then opens the fragment's sound picker for the expire cue.
 */
package app.ui.handlers;

import android.content.DialogInterface;

/**
 * Button that opens the sound picker for the expire cue.
 */
public final class ExpireSoundPickerListener implements DialogInterface.OnClickListener
{
    public final MeditationFragment owner;

    public ExpireSoundPickerListener(MeditationFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        // Gives the same vibration as InspireSoundPickerListener before opening the picker.
        owner.vibrate();
        // false selects the expire cue, mirroring the true passed by InspireSoundPickerListener.
        owner.showSoundPicker(false);
    }
}
