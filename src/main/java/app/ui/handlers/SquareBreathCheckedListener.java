/*
 * Saves the square-breathing checkbox under "squareBreathActivate", the key SettingsFragment reads
 * when it is created. Each change plays a random button sound first, then shows an on or off toast
 * when the fragment allows toasts.
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;

public final class SquareBreathCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public SquareBreathCheckedListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.fragment.playRandomSound();
        SharedPreferences.Editor editor;
        boolean value;

        // A check while toastsEnabled is false returns before writing, so only unchecking is
        // stored in that state; SettingsFragment sets the flag before attaching this listener.
        if (isChecked) {
            if (this.fragment.toastsEnabled) {
                App.showCustomToast(this.fragment.requireContext().getString(R.string.squareOn));
                editor = App.prefs.edit();
                value = true;
            } else {
                return;
            }
        } else {
            if (this.fragment.toastsEnabled) {
                App.showShortToast(this.fragment.requireContext().getString(R.string.squareOff));
            }
            editor = App.prefs.edit();
            value = false;
        }
        editor.putBoolean("squareBreathActivate", value).commit();
    }
}
