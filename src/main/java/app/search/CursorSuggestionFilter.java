package app.search;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.SearchSuggestionsAdapter;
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
        // The owner must be a SearchSuggestionsAdapter, or this cast throws ClassCastException.
        SearchSuggestionsAdapter delegate = (SearchSuggestionsAdapter) owner;
        Cursor cursor = (Cursor) object;
        return delegate.convertToString(cursor);
    }

    @Override
    public final FilterResults performFiltering(
            CharSequence constraint) {
        SearchSuggestionsAdapter delegate = (SearchSuggestionsAdapter) owner;
        // A null constraint becomes an empty query, so the query always receives a non-null string.
        String query = constraint != null ? constraint.toString() : "";
        Cursor cursor = null;
        // The query runs only while the search view and its window are both visible. Otherwise the
        // result is empty, with count 0 and values null.
        if (delegate.searchView.getVisibility() == View.VISIBLE &&
                delegate.searchView.getWindowVisibility() == View.VISIBLE) {
            try {
                cursor = delegate.getSearchManagerSuggestions(
                        delegate.searchable,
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
        Cursor oldCursor = ((CursorAdapter) owner).getCursor();
        // The owner must also be a CursorAdapter. A null result leaves the current cursor in
        // place, and the same cursor is never passed to changeCursor again.
        if (results.values != null && results.values != oldCursor) {
            Cursor cursor = (Cursor) results.values;
            ((SearchSuggestionsAdapter) owner).changeCursor(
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
