/*
 * Dialog button handler that shows a long toast whose text is the cancel string resource, read
 * through the NewReminderActivity's resources; it changes no reminder state.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.dradator.cardiaccoherence.NewReminderActivity;
import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;

public final class ShowCancelMessageListener implements DialogInterface.OnClickListener
{
    public final NewReminderActivity activity;

    public ShowCancelMessageListener(NewReminderActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        App.showLongToast(activity.getResources().getString(R.string.cancel));
    }
}
