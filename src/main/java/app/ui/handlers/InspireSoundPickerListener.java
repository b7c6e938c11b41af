/*
 * Dialog button that vibrates and then opens the fragment's sound picker for the inspire cue.
 */
package app.ui.handlers;

import android.content.DialogInterface;

/**
 * Button that opens the sound picker for the inspire cue.
 */
public final class InspireSoundPickerListener implements DialogInterface.OnClickListener
{
    public final MeditationFragment owner;

    public InspireSoundPickerListener(MeditationFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        // Gives the same vibration as ExpireSoundPickerListener before opening the picker.
        owner.vibrate();
        // true selects the inspire cue, while ExpireSoundPickerListener passes false for the
        // expire cue.
        owner.showSoundPicker(true);
    }
}
