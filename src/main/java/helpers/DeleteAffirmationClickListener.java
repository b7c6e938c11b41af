/*
 * Confirms a delete: it reads the affirmation at the held position, deletes that row by idPos,
 * then removes the entry from the adapter's list and notifies the adapter so the row animates out.
 */
package helpers;

import android.content.DialogInterface;

import com.dradator.cardiaccoherence.WorkApp.App;
import com.dradator.cardiaccoherence.WorkApp.PositiveAffirmationsActivity;

import app.model.Affirmation;

/** Deletes the affirmation at this position from the table and from the shown list. */
public final class DeleteAffirmationClickListener implements DialogInterface.OnClickListener {
    private final PositiveAffirmationsActivity activity;
    private final int position;

    public DeleteAffirmationClickListener(PositiveAffirmationsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The item must be fetched, and its id read, before remove shifts the later entries down.
        Affirmation affirmation = activity.adapter.items.get(position);
        App.dbHelper.getWritableDatabase().delete("positivesAffirmations", "idPos = ?",
                new String[]{String.valueOf(affirmation.id)});
        activity.adapter.items.remove(position);
        activity.adapter.notifyItemRemoved(position);
    }
}
