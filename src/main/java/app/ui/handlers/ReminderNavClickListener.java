/*
 * Handles taps that lead to reminders or affirmation sub-categories, picked by kind. Kind 0
 * expects a ProfileFragment: it plays a random sound, then shows the shop dialog in the limited
 * version or opens the reminders list. Any other kind expects the affirmation category activity
 * and forwards the tapped view to openSubCategoryList.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.dradator.cardiaccoherence.MyRemindersActivity;
import com.dradator.cardiaccoherence.WorkApp.App;
import com.dradator.cardiaccoherence.WorkApp.PositiveAffirmationsCategoryActivity;

public final class ReminderNavClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ReminderNavClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                ProfileFragment f = (ProfileFragment) target;

                f.playRandomSound();
                // An absent limitedVersion key reads as false, which opens the reminders list.
                boolean limited = App.prefs.getBoolean("limitedVersion", false);
                if (limited) {
                    f.showShopDialog();
                } else {
                    f.startActivity(new Intent(f.getActivity(), MyRemindersActivity.class));
                }
                break;
            }
            default: {
                PositiveAffirmationsCategoryActivity a = (PositiveAffirmationsCategoryActivity) target;
                a.openSubCategoryList(v);
                break;
            }
        }
    }
}
