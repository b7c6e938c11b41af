/*
 * Maps the new NumberPicker position to a background animation name and stores it on the
 * new-scheme activity. SaveSchemeClickListener later joins that name with the music name to build
 * the scheme's media value.
 */
package app.ui.handlers;

import android.widget.NumberPicker;

import com.dradator.cardiaccoherence.NewSchemeActivity;

public final class BackgroundPickerListener implements NumberPicker.OnValueChangeListener {
    public final NewSchemeActivity activity;

    public BackgroundPickerListener(NewSchemeActivity schemeRef) {
        this.activity = schemeRef;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        String newBack;
        // Positions 0 to 10 have fixed names that do not follow the position number. For example,
        // position 1 gives "Sphere" and position 2 gives "back2".
        switch (newVal) {
            case 0:
                newBack = "back1";
                break;
            case 1:
                newBack = "Sphere";
                break;
            case 2:
                newBack = "back2";
                break;
            case 3:
                newBack = "back3";
                break;
            case 4:
                newBack = "back4";
                break;
            case 5:
                newBack = "back5";
                break;
            case 6:
                newBack = "back6";
                break;
            case 7:
                newBack = "Wow";
                break;
            case 8:
                newBack = "V2";
                break;
            case 9:
                newBack = "kids";
                break;
            case 10:
                newBack = "christmas";
                break;
            // Any other position returns early, so animationName keeps its previous value rather
            // than being cleared.
            default:
                return;
        }
        activity.animationName = newBack;
    }
}
