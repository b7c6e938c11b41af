/*
 * Stores a checkbox state in NewSchemeActivity as the int squareFlag, 1 when checked and 0 when
 * not, and plays a random click sound on each change.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import com.dradator.cardiaccoherence.NewSchemeActivity;

public final class SchemeCheckChangeListener implements CompoundButton.OnCheckedChangeListener
{
    public final NewSchemeActivity activity;

    public SchemeCheckChangeListener(NewSchemeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        activity.squareFlag = isChecked ? 1 : 0;
        activity.playRandomClickSound();
    }
}
