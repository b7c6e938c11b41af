package app.ui.handlers;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dradator.cardiaccoherence.MySeancesActivity;
import com.dradator.cardiaccoherence.WorkApp.App;

import app.adapters.SeanceAdapter;
import app.model.SeanceData;

/**
 * Deletes the seance at position from the itemShop table by its id, then removes it from the list.
 * The position must be a valid index.
 */
public final class DeleteSeanceClickListener implements DialogInterface.OnClickListener {
    public final int position;
    public final MySeancesActivity activity;

    public DeleteSeanceClickListener(MySeancesActivity a, int position) {
        activity = a;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface d, int w) {
        SQLiteOpenHelper h = App.dbHelper;
        SeanceAdapter adapter = activity.seanceAdapter;
        int pos = position;

        // The item is read before removal because the row is matched by its id.
        SeanceData item = adapter.items.get(pos);

        SQLiteDatabase db = h.getWritableDatabase();
        String where = "id = ?";
        String[] args = {String.valueOf(item.id)};
        db.delete("itemShop", where, args);
        db.close();

        activity.seances.remove(pos);
        adapter.notifyItemRemoved(pos);
        activity.seanceAdapter.notifyDataSetChanged();
    }
}
