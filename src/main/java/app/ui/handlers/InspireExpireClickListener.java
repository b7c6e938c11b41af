/*
 * Settings click handler that plays a click sound, then either opens the shop dialog when
 * "limitedVersion" is true or shows a dialog with two numeric fields for inspiration and
 * expiration. The positive button hands both EditText objects to SaveTimesClickListener, which can
 * read what was typed when it is pressed. Cancel goes to CancelSettingsClickListener.
 */
package app.ui.handlers;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;

public final class InspireExpireClickListener implements View.OnClickListener {
    public final SettingsFragment host;

    public InspireExpireClickListener(SettingsFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View v) {
        host.playRandomSound();
        if (App.prefs.getBoolean("limitedVersion", false)) {
            host.showShopDialog();
        } else {
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(host.getActivity());
            final LinearLayout fieldsLayout = new LinearLayout(host.getActivity());
            fieldsLayout.setOrientation(LinearLayout.VERTICAL);
            final EditText inspirationInput = new EditText(host.getActivity());
            final EditText expirationInput = new EditText(host.getActivity());
            // Both fields start at 5. The selection is then moved to the end of the text, so
            // typing appends to the 5 instead of inserting before it.
            inspirationInput.setText("5");
            expirationInput.setText("5");
            // The decimal flag lets values such as 4.5 be typed alongside whole numbers.
            inspirationInput.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            expirationInput.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            inspirationInput.setSelection(inspirationInput.getText().length());
            expirationInput.setSelection(expirationInput.getText().length());
            // dialog message and title
            alertDialog.setMessage(host.requireContext().getString(R.string.updateInspireExspire));
            alertDialog.setTitle(host.requireContext().getString(R.string.infoBase));
            // Inspiration is added first, so it sits above expiration in the vertical layout.
            fieldsLayout.addView(inspirationInput);
            fieldsLayout.addView(expirationInput);
            // dialog content view
            alertDialog.setView(fieldsLayout);
            InputMethodManager imm = (InputMethodManager) host.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Forces the soft keyboard open before the dialog appears, so the fields can be edited
            // right away.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            alertDialog.setPositiveButton(R.string.yes, new SaveTimesClickListener(host, inspirationInput, expirationInput));
            alertDialog.setNegativeButton(host.requireContext().getString(R.string.cancel), new CancelSettingsClickListener(host));
            alertDialog.show();
        }

    }
}
