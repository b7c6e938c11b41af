/*
 * Maps the new NumberPicker position to a music name and asks the new-scheme activity to play it,
 * so every change of position starts playback immediately.
 */
package app.ui.handlers;

import android.widget.NumberPicker;

import com.dradator.cardiaccoherence.NewSchemeActivity;
import com.dradator.cardiaccoherence.R;

public final class MusicPickerValueListener implements NumberPicker.OnValueChangeListener {
    public final NewSchemeActivity activity;

    public MusicPickerValueListener(NewSchemeActivity schemeRef) {
        this.activity = schemeRef;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        String newMusic;
        // Positions 0 to 13 are handled. All names except position 9 come from string resources,
        // so they are localized; position 9 uses the literal "Atmos" in every language.
        switch (newVal) {
            case 0:
                newMusic = activity.getResources().getString(R.string.douceurs);
                break;
            case 1:
                newMusic = activity.getResources().getString(R.string.beauty);
                break;
            case 2:
                newMusic = activity.getResources().getString(R.string.air);
                break;
            case 3:
                newMusic = activity.getResources().getString(R.string.vent);
                break;
            case 4:
                newMusic = activity.getResources().getString(R.string.divinity);
                break;
            case 5:
                newMusic = activity.getResources().getString(R.string.nature);
                break;
            case 6:
                newMusic = activity.getResources().getString(R.string.paradis);
                break;
            case 7:
                newMusic = activity.getResources().getString(R.string.feuille);
                break;
            case 8:
                newMusic = activity.getResources().getString(R.string.harp);
                break;
            case 9:
                newMusic = "Atmos";
                break;
            case 10:
                // Position 10 stops the current player before passing the no-music name to
                // playMusic. This requires musicPlayer to be non-null at that moment.
                activity.musicPlayer.stop();
                newMusic = activity.getResources().getString(R.string.noMusic);
                break;
            case 11:
                newMusic = activity.getResources().getString(R.string.underwater);
                break;
            case 12:
                newMusic = activity.getResources().getString(R.string.garden);
                break;
            case 13:
                newMusic = activity.getResources().getString(R.string.bonus1);
                break;
            // Positions outside 0 to 13 return without calling playMusic, so the current track
            // keeps playing.
            default:
                return;
        }
        activity.playMusic(newMusic);
    }
}
