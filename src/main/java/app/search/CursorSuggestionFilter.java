package app.search;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.e2_2;
import androidx.cursoradapter.widget.CursorAdapter;

/**
 * このクラスは検索サジェストのフィルター処理を行うためのクラスである。
 */
public final class CursorSuggestionFilter extends Filter {

    /**
     * 検索サジェストのフィルター処理を行う対象のオーナー
     */
    public CursorSuggestionFilter.FilterOwner owner;

    /**
     * 指定されたオーナーで初期化するための
     * コンストラクタ
     */
    public CursorSuggestionFilter(
            FilterOwner owner) {
        this.owner = owner;
    }


    @Override
    public final CharSequence convertResultToString(
            Object object) {
        // The owner must be an e2_2 instance, or this cast throws ClassCastException.
        e2_2 delegate = (e2_2) owner;
        Cursor cursor = (Cursor) object;
        return delegate.g(cursor);
    }

    @Override
    public final FilterResults performFiltering(
            CharSequence constraint) {
        e2_2 delegate = (e2_2) owner;
        // A null constraint becomes an empty query, so r always receives a non-null string.
        String query = constraint != null ? constraint.toString() : "";
        Cursor cursor = null;
        // The query runs only while view t and its window are both visible. Otherwise the result
        // is empty, with count 0 and values null.
        if (delegate.t.getVisibility() == View.VISIBLE &&
                delegate.t.getWindowVisibility() == View.VISIBLE) {
            try {
                cursor = delegate.r(
                        delegate.u,
                        query);
                if (cursor != null) {
                    // Ensure the cursor window is filled
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // A RuntimeException from the query is logged and treated as no results. Other
                // throwables still propagate.
                Log.w("SuggestionsAdapter",
                        "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        FilterResults results =
                new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }


    @Override
    public final void publishResults(
            CharSequence constraint, FilterResults results) {
        FilterOwner delegate = owner;
        Cursor oldCursor = ((CursorAdapter) delegate).getCursor();
        // The owner must also be a CursorAdapter. A null result leaves the current cursor in
        // place, and the same cursor is never passed to c again.
        if (results.values != null && results.values != oldCursor) {
            Cursor cursor = (Cursor) results.values;
            ((e2_2) delegate).c(
                    cursor);
        }
    }

    /**
     * 検索サジェストのフィルター処理を行う対象である
     * {@link FilterOwner}を定義するためのインターフェース
     */
    public interface FilterOwner {
    }
}
