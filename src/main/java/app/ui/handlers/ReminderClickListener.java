/*
 * One click listener shared by two activities, chosen by `kind`. The stored target is cast on each
 * click, so a wrong pairing fails with ClassCastException only when the user clicks.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.dradator.cardiaccoherence.EndActivity;
import com.dradator.cardiaccoherence.MyRemindersActivity;
import com.dradator.cardiaccoherence.WorkApp.PositiveAffirmationsCategoryActivity;

import base.BaseActivity;

/**
 * Kind 0 expects an EndActivity and opens the reminders; any other kind expects a
 * PositiveAffirmationsCategoryActivity and opens the clicked category.
 */
public final class ReminderClickListener implements View.OnClickListener {
    private final BaseActivity target;
    private final int kind;

    public ReminderClickListener(BaseActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Kind 0 opens MyRemindersActivity from the end screen.
                EndActivity a = (EndActivity) target;
                a.startActivity(new Intent(a, MyRemindersActivity.class));
                break;
            }
            default: {
                // The clicked view is passed on so the activity can tell which category was
                // chosen.
                PositiveAffirmationsCategoryActivity a = (PositiveAffirmationsCategoryActivity) target;
                a.openCategoryList(view);
                break;
            }
        }
    }
}
