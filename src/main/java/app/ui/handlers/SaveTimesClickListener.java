/*
 * Saves the inhale and exhale durations typed into the settings dialog. When both fields hold
 * non-blank text, each is parsed, stored in preferences as a string, a confirmation toast is shown
 * and the time button relabelled; otherwise a cancel toast is shown. The keyboard is hidden in
 * either case.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.EditText;

import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;

public final class SaveTimesClickListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;
    public final EditText expirationField;
    public final EditText inspirationField;

    /**
     * Parameters come inspiration first, then expiration, although the fields are declared the
     * other way round.
     */
    public SaveTimesClickListener(
            SettingsFragment f,
            EditText inspiration,
            EditText expiration
    ) {
        fragment = f;
        inspirationField = inspiration;
        expirationField = expiration;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        boolean hasIn = inspirationField.getText().toString().trim().length() > 0;
        boolean hasEx = expirationField.getText().toString().trim().length() > 0;

        if (hasIn && hasEx) {
            // parseDouble ignores surrounding spaces, but text that is not a number throws
            // NumberFormatException, which is not caught here.
            double inVal = Double.parseDouble(inspirationField.getText().toString());
            double exVal = Double.parseDouble(expirationField.getText().toString());

            // Values pass through String.valueOf of a double, so an input of 4 is saved as "4.0".
            App.prefs.edit().putString("inspirationTimeSettings", String.valueOf(inVal)).commit();
            App.prefs.edit().putString("expirationTimeSettings", String.valueOf(exVal)).commit();

            App.showCustomToast(fragment.requireContext().getString(R.string.settingSaved));
            fragment.changeTimeButton.setText(fragment.requireContext().getString(R.string.deleteTime));
        } else {
            App.showLongToast(fragment.requireContext().getString(R.string.cancel));
        }

        fragment.getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );
    }
}
