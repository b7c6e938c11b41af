/*
 * Dialog button handler that deletes the scheme at a given list position from the schemeTable
 * database table, then removes it from the fragment's list and adapter.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.dradator.cardiaccoherence.WorkApp.App;
import app.model.SchemeData;

public final class DeleteSchemeListener implements DialogInterface.OnClickListener
{
    public final SchemesFragment fragment;
    /**
     * Index captured when the dialog was built; it must still point to the same row when the
     * button is pressed.
     */
    public final int position;

    public DeleteSchemeListener(SchemesFragment fragment, int position)
    {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        SchemeData scheme = App.dbHelper.getScheme(fragment.adapter.items.get(position).id);
        SQLiteDatabase db = App.dbHelper.getWritableDatabase();
        db.delete("schemeTable", "id = ?", new String[]{String.valueOf(scheme.id)});
        db.close();
        fragment.schemes.remove(position);
        fragment.adapter.notifyItemRemoved(position);
        fragment.adapter.notifyDataSetChanged();
    }
}
