/*
 * Thin adapter that lets the activity handle all its buttons in one method. The method can tell
 * which button was pressed from the view it receives.
 */
package app.ui.handlers;

import android.view.View;

import com.dradator.cardiaccoherence.NewReminderActivity;

/**
 * Forwards each click, with the clicked view, to onButtonClick of the given NewReminderActivity.
 */
public final class NewReminderClickListener implements View.OnClickListener {
    public final NewReminderActivity activity;

    public NewReminderClickListener(NewReminderActivity newReminderActivity) {
        this.activity = newReminderActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onButtonClick(view);
    }
}
