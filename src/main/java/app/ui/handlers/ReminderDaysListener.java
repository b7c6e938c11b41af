/*
 * When the dialog's button is pressed, reads seven day checkboxes in a fixed order and stores the
 * checked ones in the NewReminderActivity's reminder as a comma-separated days string. It also
 * marks the reminder's display as personalised and the time as chosen. The checkboxes are passed
 * in by the caller and only read here.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.dradator.cardiaccoherence.NewReminderActivity;
import com.dradator.cardiaccoherence.R;

import java.util.ArrayList;
import java.util.List;

public final class ReminderDaysListener implements DialogInterface.OnClickListener
{
    public final NewReminderActivity activity;
    public final CheckBox lundiBox,mardiBox,mercrediBox,jeudiBox,vendrediBox,samediBox,dimancheBox;

    public ReminderDaysListener(NewReminderActivity activity, CheckBox lundiBox, CheckBox mardiBox, CheckBox mercrediBox, CheckBox jeudiBox, CheckBox vendrediBox, CheckBox samediBox, CheckBox dimancheBox)
    {
        this.activity=activity;
        this.lundiBox=lundiBox;
        this.mardiBox=mardiBox;
        this.mercrediBox=mercrediBox;
        this.jeudiBox=jeudiBox;
        this.vendrediBox=vendrediBox;
        this.samediBox=samediBox;
        this.dimancheBox=dimancheBox;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The list follows the order of the checks below, from lundiBox to dimancheBox, not the
        // order in which boxes were ticked. With lundiBox and jeudiBox checked, days is the
        // LunDontTouch string, a comma, then the JeuDontTouch string.
        List<String> list = new ArrayList<>();
        if (lundiBox.isChecked()) list.add(activity.getResources().getString(R.string.LunDontTouch));
        if (mardiBox.isChecked()) list.add(activity.getResources().getString(R.string.MarDontTouch));
        if (mercrediBox.isChecked()) list.add(activity.getResources().getString(R.string.MerDontTouch));
        if (jeudiBox.isChecked()) list.add(activity.getResources().getString(R.string.JeuDontTouch));
        if (vendrediBox.isChecked()) list.add(activity.getResources().getString(R.string.VenDontTouch));
        if (samediBox.isChecked()) list.add(activity.getResources().getString(R.string.SamDontTouch));
        if (dimancheBox.isChecked()) list.add(activity.getResources().getString(R.string.DimDontTouch));
        // Set even when no box is checked. In that case days is stored empty while showDays
        // still becomes personalised.
        activity.timeChosen = true;
        String days = TextUtils.join(",", list);
        // After this, showDays always holds the personalised string, whatever days contains.
        activity.reminder.days = days;
        activity.reminder.showDays = activity.getResources().getString(R.string.personalised);
    }
}
