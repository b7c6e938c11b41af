// Stand-in for appcompat's SuggestionsAdapter (package-private there): a CursorAdapter over the
// suggestions a SearchableInfo's provider answers for the typed query.
package androidx.appcompat.widget;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;
import app.search.CursorSuggestionFilter;

public class SearchSuggestionsAdapter extends CursorAdapter implements CursorSuggestionFilter.FilterOwner {
    /** The search view the suggestions show under. */
    public final View searchView;
    public final SearchableInfo searchable;

    public SearchSuggestionsAdapter(Context context, View searchView, SearchableInfo searchable) {
        super(context, null, 0);
        this.searchView = searchView;
        this.searchable = searchable;
    }

    /** The text a chosen suggestion puts in the query box. */
    @Override
    public CharSequence convertToString(Cursor cursor) {
        String query = column(cursor, SearchManager.SUGGEST_COLUMN_QUERY);
        if (query != null) return query;
        if (searchable.shouldRewriteQueryFromData()) {
            String data = column(cursor, SearchManager.SUGGEST_COLUMN_INTENT_DATA);
            if (data != null) return data;
        }
        return searchable.shouldRewriteQueryFromText() ? column(cursor, SearchManager.SUGGEST_COLUMN_TEXT_1) : null;
    }

    private static String column(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        return index == -1 ? null : cursor.getString(index);
    }

    /**
     * Asks the searchable's suggestion provider: content://authority/path/search_suggest_query,
     * the query as the selection argument (or as the last path segment when there is no
     * selection), at most 50 rows.
     */
    public Cursor getSearchManagerSuggestions(SearchableInfo searchable, String query) {
        String authority = searchable.getSuggestAuthority();
        if (authority == null) return null;
        Uri.Builder uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority);
        if (searchable.getSuggestPath() != null) uri.appendEncodedPath(searchable.getSuggestPath());
        uri.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] selectionArgs = null;
        if (selection != null) {
            selectionArgs = new String[] {query};
        } else {
            uri.appendPath(query);
        }
        // The limit is fixed at 50 here. Appcompat's SuggestionsAdapter takes the limit as an
        // argument and adds this parameter only when it is above zero.
        uri.appendQueryParameter(SearchManager.SUGGEST_PARAMETER_LIMIT, "50");
        return mContext.getContentResolver().query(uri.build(), null, selection, selectionArgs, null);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Each row is a bare TextView showing only SUGGEST_COLUMN_TEXT_1. Appcompat's adapter
        // inflates a row layout and also binds the second text line and the icons.
        return new TextView(context);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view).setText(column(cursor, SearchManager.SUGGEST_COLUMN_TEXT_1));
    }
}
