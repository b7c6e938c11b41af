/*
 * Turns a picker position into a track name and passes it to the fragment's playMusic. Positions 0
 * to 9 map to fixed names, and 10 stops the fragment's music player before naming the no-music
 * entry. Positions 11 to 13 depend on the "shareAppNewTricks" flag, which adds the bonus track at
 * 11 and moves garden and underwater one position later.
 */
package app.ui.handlers;

import android.widget.NumberPicker;

import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;

public final class SoundNameListener implements NumberPicker.OnValueChangeListener {
    public final MeditationFragment fragment;

    public SoundNameListener(MeditationFragment meditationFragment) {
        this.fragment = meditationFragment;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        String trackName;
        switch (newVal) {
            case 0:
                trackName = this.fragment.requireContext().getString(R.string.douceurs);
                break;
            case 1:
                trackName = this.fragment.requireContext().getString(R.string.beauty);
                break;
            case 2:
                trackName = this.fragment.requireContext().getString(R.string.air);
                break;
            case 3:
                trackName = this.fragment.requireContext().getString(R.string.vent);
                break;
            case 4:
                trackName = this.fragment.requireContext().getString(R.string.divinity);
                break;
            case 5:
                trackName = this.fragment.requireContext().getString(R.string.nature);
                break;
            case 6:
                trackName = this.fragment.requireContext().getString(R.string.paradis);
                break;
            case 7:
                trackName = this.fragment.requireContext().getString(R.string.feuille);
                break;
            case 8:
                trackName = this.fragment.requireContext().getString(R.string.harp);
                break;
            case 9:
                // This name is a literal rather than a string resource, so it does not change with
                // the locale.
                trackName = "Atmos";
                break;
            case 10:
                // The player is stopped first, and playMusic still receives the no-music name
                // afterwards.
                this.fragment.musicPlayer.stop();
                trackName = this.fragment.requireContext().getString(R.string.noMusic);
                break;
            case 11:
                // With the flag set, 11 is bonus1, 12 garden and 13 underwater; without it, 11 is
                // garden and both 12 and 13 are underwater.
                trackName = this.fragment.requireContext().getString(App.prefs.getBoolean("shareAppNewTricks", false) ? R.string.bonus1 : R.string.garden);
                break;
            case 12:
                trackName = this.fragment.requireContext().getString(App.prefs.getBoolean("shareAppNewTricks", false) ? R.string.garden : R.string.underwater);
                break;
            case 13:
                trackName = this.fragment.requireContext().getString(R.string.underwater);
                break;
            // Any position outside 0 to 13 returns without calling playMusic.
            default:
                return;
        }
        this.fragment.playMusic(trackName);
    }
}
