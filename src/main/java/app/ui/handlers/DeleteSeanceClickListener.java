/*
 * Confirms deletion of one saved session: it deletes the session's row by id from the itemShop
 * table, then removes it from the activity's list and refreshes the adapter. The item is read from
 * the adapter before removal, so the id belongs to the entry at the captured position.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.dradator.cardiaccoherence.MySeancesActivity;
import com.dradator.cardiaccoherence.WorkApp.App;

import app.model.SeanceData;

public final class DeleteSeanceClickListener implements DialogInterface.OnClickListener {
    public final int position;
    public final MySeancesActivity activity;

    public DeleteSeanceClickListener(MySeancesActivity a, int position) {
        activity = a;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface d, int w) {
        SeanceData item = activity.seanceAdapter.items.get(position);

        SQLiteDatabase db = App.dbHelper.getWritableDatabase();
        String where = "id = ?";
        String[] args = {String.valueOf(item.id)};
        db.delete("itemShop", where, args);
        db.close();

        activity.seances.remove(position);
        activity.seanceAdapter.notifyItemRemoved(position);
        activity.seanceAdapter.notifyDataSetChanged();
    }
}
