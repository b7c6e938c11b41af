// Stand-in for a minified name: androidx.cursoradapter's CursorAdapter, with its current cursor
// readable as the field cursor.
package app.search;

import android.content.Context;
import android.database.Cursor;

import androidx.cursoradapter.widget.CursorAdapter;

public abstract class BaseCursorAdapter extends CursorAdapter {
    public Cursor cursor;

    public BaseCursorAdapter(Context context, Cursor cursor, int flags) {
        super(context, cursor, flags);
        this.cursor = mCursor;
    }

    @Override
    public Cursor swapCursor(Cursor newCursor) {
        Cursor old = super.swapCursor(newCursor);
        cursor = mCursor;
        return old;
    }
}
