/*
 * One click listener whose behavior is fixed by the mode given at construction. Mode 0 opens a
 * dialog holding a NumberPicker of background animations. Any other mode closes the affirmations
 * screen and opens the affirmation category screen. The host is cast to the activity type its mode
 * expects, so the caller must pair host and mode correctly.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.dradator.cardiaccoherence.NewSchemeActivity;
import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.PositiveAffirmationsActivity;
import com.dradator.cardiaccoherence.WorkApp.PositiveAffirmationsCategoryActivity;
import base.BaseActivity;

// Click listener shared by NewSchemeActivity and PositiveAffirmationsActivity
public final class BackgroundOrAffirmationClickListener implements View.OnClickListener
{
    public final int mode; // 0 = background picker, anything else = affirmation categories
    public final BaseActivity host;

    public BackgroundOrAffirmationClickListener(BaseActivity host, int mode)
    {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onClick(View view)
    {
        switch (mode)
        {
            case 0:
                {
                    // Mode 0 requires the host to be a NewSchemeActivity; any other host makes
                    // this cast throw ClassCastException.
                    NewSchemeActivity activity = (NewSchemeActivity) host;
                    activity.playRandomClickSound();
                    NumberPicker picker = new NumberPicker(activity);
                    // The range 0 to 10 gives 11 positions, one for each entry of the values array
                    // below. NumberPicker rejects a displayed-values array shorter than its range,
                    // so adding an entry means raising the max as well.
                    picker.setMaxValue(10);
                    picker.setMinValue(0);
                    // Wrap is off so scrolling stops at the first and last entries instead of
                    // cycling.
                    picker.setWrapSelectorWheel(false);
                    picker.setOnValueChangedListener(new BackgroundPickerListener(activity));
                    String[] values = new String[]{
                            activity.getResources().getString(R.string.back1),
                            activity.getResources().getString(R.string.newBackTheme),
                            activity.getResources().getString(R.string.back2),
                            activity.getResources().getString(R.string.back3),
                            activity.getResources().getString(R.string.back4),
                            activity.getResources().getString(R.string.back5),
                            activity.getResources().getString(R.string.back6),
                            "Wow",
                            "V2",
                            activity.getResources().getString(R.string.kids),
                            activity.getResources().getString(R.string.christmas)
                    };
                    picker.setDisplayedValues(values);
                    AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                    alert.setTitle(activity.getResources().getString(R.string.backAnim));
                    alert.setView(picker);
                    // The picker's value-change listener is called on each scroll step, so the
                    // choice reaches it before either button is pressed.
                    alert.setPositiveButton(activity.getResources().getString(R.string.ok), new NoOpOkListener());
                    alert.setNegativeButton(activity.getResources().getString(R.string.cancel), new SetBackNameClickListener(activity));
                    alert.show();
                    break;
                }
            default:
                {
                    // Any non-zero mode requires a PositiveAffirmationsActivity host. Calling
                    // finish before startActivity works because finish only schedules the close.
                    PositiveAffirmationsActivity activity = (PositiveAffirmationsActivity) host;
                    activity.finish();
                    activity.startActivity(new Intent(activity, PositiveAffirmationsCategoryActivity.class));
                    break;
                }

        }
    }
}
