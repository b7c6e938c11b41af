/*
 * Switch listener that persists the notification toggle at once. The preference is read elsewhere,
 * so nothing else needs to be told about the change here.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import com.dradator.cardiaccoherence.WorkApp.App;

/**
 * Saves notifActivateManual, which turns the daily motivation notification on or off, on every
 * toggle. A sound always plays.
 */
public final class NotificationsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public NotificationsCheckedListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.playRandomSound();
        // commit writes synchronously on the calling thread and its boolean result is ignored. The
        // value stored always equals the switch's new state.
        App.prefs.edit().putBoolean("notifActivateManual", isChecked).commit();
    }
}
