/*
 * Settings click handler that plays a click sound, then either opens the shop dialog in the
 * limited version or shows a time picker used to set the meditation length.
 */
package app.ui.handlers;

import android.app.TimePickerDialog;
import android.view.View;

import com.dradator.cardiaccoherence.WorkApp.App;

public final class MeditationTimeClickListener implements View.OnClickListener {
    public final SettingsFragment host;

    public MeditationTimeClickListener(SettingsFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View v) {
        host.playRandomSound();
        if (App.prefs.getBoolean("limitedVersion", false)) {
            host.showShopDialog();
        } else {
            // Opens at the hours and minutes of "lengthMeditation" (minutes, default 0), in
            // 24-hour mode. The result goes to MeditationDurationListener.
            TimePickerDialog alertDialog = new TimePickerDialog(host.getActivity(), new MeditationDurationListener(host), App.prefs.getInt("lengthMeditation", 0) / 60, App.prefs.getInt("lengthMeditation", 0) % 60, true);
            // Cancel and dismiss each get their own listener; only MeditationDurationListener
            // receives a confirmed time.
            alertDialog.setOnCancelListener(new NoOpCancelListener());
            alertDialog.setOnDismissListener(new NoOpDismissListener());
            alertDialog.show();
        }

    }
}
