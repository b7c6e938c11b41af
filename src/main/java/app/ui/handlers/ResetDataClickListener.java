/*
 * Settings click handler that writes default values for the notification, breathing, countdown,
 * transition, timing, background, music and theme preferences, then confirms with a toast.
 */
package app.ui.handlers;

import android.view.View;

import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;

import app.util.Prefs;

public final class ResetDataClickListener implements View.OnClickListener {
    public final SettingsFragment host;

    public ResetDataClickListener(SettingsFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View v) {
        host.playRandomSound();
        // The three flags go through Prefs.putBoolean. The remaining keys are each committed in
        // their own edit, so every write is stored synchronously before the next one starts.
        Prefs.putBoolean(App.prefs, "notifActivateManual", true);
        Prefs.putBoolean(App.prefs, "squareBreathActivate", false);
        Prefs.putBoolean(App.prefs, "countdownBeforeLaunch", false);
        // Resets both transition indices to 1, the value SchemeTransitionPickerListener treats as
        // vibration.
        App.prefs.edit().putInt("trans1", 1).commit();
        App.prefs.edit().putInt("trans2", 1).commit();
        // The timing settings are reset to the string "0", not to an integer.
        App.prefs.edit().putString("inspirationTimeSettings", "0").commit();
        App.prefs.edit().putString("expirationTimeSettings", "0").commit();
        App.prefs.edit().putString("backAnim", "back6").commit();
        // The default music is the localized paradis name, the same fallback
        // RestoreMusicDialogListener uses when "defaultMusic" is absent.
        App.prefs.edit().putString("defaultMusic", host.requireContext().getString(R.string.paradis)).commit();
        App.prefs.edit().putString("globalTheme", "classic").commit();
        App.showCustomToast(host.requireContext().getString(R.string.reinitDatas));
    }
}
