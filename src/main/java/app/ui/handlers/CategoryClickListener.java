/*
 * Click handler whose mode decides what the target is. Mode 0 treats it as the new-scheme
 * activity: it vibrates, plays a click sound and opens the sound picker with false. Any other mode
 * opens the affirmations category list for the clicked view.
 */
package app.ui.handlers;

import android.view.View;

import com.dradator.cardiaccoherence.NewSchemeActivity;
import com.dradator.cardiaccoherence.WorkApp.PositiveAffirmationsCategoryActivity;

import base.BaseActivity;

public final class CategoryClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity target;

    public CategoryClickListener(BaseActivity ref, int type) {
        this.mode = type;
        this.target = ref;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Mode 0 requires a NewSchemeActivity target, and any other mode a
                // PositiveAffirmationsCategoryActivity; a mismatched type throws
                // ClassCastException at the cast.
                NewSchemeActivity scheme = (NewSchemeActivity) target;
                scheme.vibrate();
                scheme.playRandomClickSound();
                scheme.showSoundPicker(false);
                return;
            default:
                PositiveAffirmationsCategoryActivity activity = (PositiveAffirmationsCategoryActivity) target;
                activity.openCategoryList(v);
                return;
        }
    }
}
