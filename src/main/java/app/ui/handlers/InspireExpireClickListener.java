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
        // In the limited version the shop dialog is shown instead of the editor.
        if (App.prefs.getBoolean("limitedVersion", false)) {
            host.showShopDialog();
        } else {
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(host.getActivity());
            final LinearLayout lhl1 = new LinearLayout(host.getActivity());
            lhl1.setOrientation(LinearLayout.VERTICAL);
            final EditText txtURL1 = new EditText(host.getActivity());
            final EditText txtURL2 = new EditText(host.getActivity());
            // Both fields start at "5". They are passed to SaveTimesClickListener in this order.
            txtURL1.setText("5");
            txtURL2.setText("5");
            // The decimal flag allows fractional values such as "4.5".
            txtURL1.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            txtURL2.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            // Puts the cursor after the default text, so typing appends to it.
            txtURL1.setSelection(txtURL1.getText().length());
            txtURL2.setSelection(txtURL2.getText().length());
            // dialog message and title
            alertDialog.setMessage(host.requireContext().getString(R.string.updateInspireExspire));
            alertDialog.setTitle(host.requireContext().getString(R.string.infoBase));
            lhl1.addView(txtURL1);
            lhl1.addView(txtURL2);
            // dialog content view
            alertDialog.setView(lhl1);
            InputMethodManager imm = (InputMethodManager) host.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The soft keyboard is forced open before the dialog is shown.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            // Yes saves through SaveTimesClickListener; Cancel goes through
            // CancelSettingsClickListener.
            alertDialog.setPositiveButton(R.string.yes, new SaveTimesClickListener(host, txtURL1, txtURL2));
            alertDialog.setNegativeButton(host.requireContext().getString(R.string.cancel), new CancelSettingsClickListener(host));
            alertDialog.show();
        }

    }
}
