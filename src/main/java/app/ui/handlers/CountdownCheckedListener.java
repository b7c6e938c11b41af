/*
 * Saves the settings screen's countdown checkbox. Each toggle plays a random button sound through
 * the fragment, shows an on or off toast when the fragment's toastsEnabled flag allows it, and
 * writes the new state under "countdownBeforeLaunch", the key SettingsFragment reads to check the
 * box when it is created.
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;

public final class CountdownCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public CountdownCheckedListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.fragment.playRandomSound();
        SharedPreferences.Editor editor;
        boolean value;

        if (isChecked) {
            if (this.fragment.toastsEnabled) {
                App.showCustomToast(this.fragment.requireContext().getString(R.string.countdownOn));
            }
            editor = App.prefs.edit();
            value = true;
        } else {
            if (this.fragment.toastsEnabled) {
                App.showShortToast(this.fragment.requireContext().getString(R.string.countdownOff));
            }
            editor = App.prefs.edit();
            value = false;
        }
        // Both branches reach this write, so every toggle is stored; commit writes synchronously
        // and its result is ignored.
        editor.putBoolean("countdownBeforeLaunch", value).commit();
    }
}
