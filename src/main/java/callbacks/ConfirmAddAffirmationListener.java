/*
 * Dialog button handler that writes one new row into positivesAffirmations with the affirmation's
 * name and category and usergetPos 1.
 */
package callbacks;

import android.content.DialogInterface;

import com.dradator.cardiaccoherence.WorkApp.App;
import com.dradator.cardiaccoherence.WorkApp.PositiveAffirmationsListActivity;

import app.model.Affirmation;
import helpers.ContentValuesFactory;

/** Adds the tapped affirmation to the user's own list (a copy of it with usergetPos 1). */
public final class ConfirmAddAffirmationListener implements DialogInterface.OnClickListener {
    private final PositiveAffirmationsListActivity activity;
    private final Affirmation affirmation;

    public ConfirmAddAffirmationListener(PositiveAffirmationsListActivity activity, Affirmation affirmation) {
        this.activity = activity;
        this.affirmation = affirmation;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        android.content.ContentValues values = ContentValuesFactory.create("namePos", affirmation.name,
                "categoryPos", affirmation.category);
        values.put("usergetPos", 1);
        // The row id returned by insert, which is -1 on failure, is not checked. Nothing here
        // looks for an existing copy, so each confirmation adds one more row.
        App.dbHelper.getWritableDatabase().insert("positivesAffirmations", null, values);
    }
}
