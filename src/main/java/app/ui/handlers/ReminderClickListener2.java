package app.ui.handlers;

import android.view.View;

import com.dradator.cardiaccoherence.NewReminderActivity;

/**
 * Forwards each click, with the clicked view, to onButtonClick of the given NewReminderActivity.
 */
public final class ReminderClickListener2 implements View.OnClickListener {
    public final NewReminderActivity activity;

    public ReminderClickListener2(NewReminderActivity newReminderActivity) {
        this.activity = newReminderActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onButtonClick(view);
    }
}
