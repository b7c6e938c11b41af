/*
 * Clicking the outer dialog builds a second dialog whose EditText starts with the affirmation's
 * current text. OK with non-blank text writes the name into the Affirmation object, updates its
 * row by idPos and redraws the row at the held position. Blank text only shows a toast with the
 * cancel string. Cancel has no listener, so it just dismisses.
 */
package helpers;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;
import com.dradator.cardiaccoherence.WorkApp.PositiveAffirmationsActivity;

import app.model.Affirmation;

/** Opens a text dialog with the affirmation; OK saves the new text to its row and the list. */
public final class UpdateAffirmationClickListener implements DialogInterface.OnClickListener {
    private final PositiveAffirmationsActivity activity;
    private final Affirmation affirmation;
    private final int position;

    public UpdateAffirmationClickListener(PositiveAffirmationsActivity activity, Affirmation affirmation, int position) {
        this.activity = activity;
        this.affirmation = affirmation;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The EditText is final so that the anonymous OK listener can read it after the dialog is
        // shown.
        final EditText input = new EditText(activity);
        input.setText(affirmation.name);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getResources().getString(R.string.update));
        builder.setView(input);
        builder.setPositiveButton(activity.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int w) {
                // As for the other text dialogs, a blank entry saves nothing.
                if (input.getText().toString().trim().length() == 0) {
                    App.showLongToast(activity.getResources().getString(R.string.cancel));
                    return;
                }
                // The check trims, but the untrimmed text is saved: "  calm " is stored with its
                // spaces, while "   " is rejected. The object is changed before the database
                // update, so it keeps the new text even if the update touches no row.
                affirmation.name = input.getText().toString();
                ContentValues values = new ContentValues();
                values.put("namePos", affirmation.name);
                App.dbHelper.getWritableDatabase().update("positivesAffirmations", values, "idPos = ?",
                        new String[]{String.valueOf(affirmation.id)});
                activity.adapter.notifyItemChanged(position);
            }
        });
        builder.setNegativeButton(activity.getResources().getString(R.string.cancel), null);
        builder.show();
    }
}
