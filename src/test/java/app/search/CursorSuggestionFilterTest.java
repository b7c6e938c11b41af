/*
 * Drives CursorSuggestionFilter against a real SearchSuggestionsAdapter whose suggestions come
 * from an in-memory content provider. setUp registers the provider, shows a view in a live
 * activity, and builds a SearchableInfo that points at the provider's authority. Each test then
 * calls performFiltering to query and publishResults to hand the result to the adapter. The
 * provider records the last URI and arguments in static fields, so each test can check what the
 * filter asked for, and the hidden-view case can prove that no query was made.
 */
package app.search;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.SearchSuggestionsAdapter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class CursorSuggestionFilterTest {
    private static final String AUTHORITY = "test.suggestions";

    /** Answers the words that start with the selection argument. */
    public static final class WordsProvider extends ContentProvider {
        /**
         * These fields are static because Robolectric creates the provider instance, and setUp
         * resets lastUri and fail before every test.
         */
        static Uri lastUri;
        static String[] lastArgs;
        static boolean fail;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The URI and arguments are recorded before the failure check, so even a failing query
            // leaves a record of what it was asked.
            lastUri = uri;
            lastArgs = args;
            if (fail) throw new IllegalStateException("provider down");
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", SearchManager.SUGGEST_COLUMN_TEXT_1});
            long id = 0;
            for (String word : new String[] {"apple", "apricot", "banana"}) {
                // args[0] is the typed text; for "ap" the rows are apple (id 0) and apricot (id
                // 1), so the count is 2.
                if (word.startsWith(args[0])) cursor.addRow(new Object[] {id++, word});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** FilterResults is Filter's protected type: its fields are read from a Filter subclass. */
    private abstract static class Results extends Filter {
        static int count(Object results) {
            return ((FilterResults) results).count;
        }

        static Object values(Object results) {
            return ((FilterResults) results).values;
        }
    }

    private View searchView;
    private SearchSuggestionsAdapter adapter;
    private CursorSuggestionFilter filter;

    @Before
    public void setUp() {
        WordsProvider.lastUri = null;
        WordsProvider.fail = false;
        // Registers the provider under the same authority that the searchable attributes name, so
        // the adapter's query resolves to it.
        Robolectric.setupContentProvider(WordsProvider.class, AUTHORITY);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        searchView = new View(activity);
        activity.setContentView(searchView);
        // The window manager would tell the window that the app is shown; Robolectric does not.
        ReflectionHelpers.callInstanceMethod(searchView.getRootView().getViewRootImpl(), "dispatchAppVisibility",
                ClassParameter.from(boolean.class, true));
        // Runs whatever setup and the visibility dispatch left queued on the main looper before
        // the adapter is built.
        shadowOf(Looper.getMainLooper()).idle();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.label, "@android:string/ok")
                .addAttribute(android.R.attr.searchSuggestAuthority, AUTHORITY)
                .addAttribute(android.R.attr.searchSuggestSelection, "word LIKE ?")
                .addAttribute(android.R.attr.searchMode, "queryRewriteFromText")
                .build();
        // SearchableInfo is built by the system from searchable XML; its constructor is hidden.
        SearchableInfo searchable = ReflectionHelpers.callConstructor(SearchableInfo.class,
                ClassParameter.from(Context.class, activity),
                ClassParameter.from(AttributeSet.class, attrs),
                ClassParameter.from(ComponentName.class, new ComponentName(activity, Activity.class)));
        adapter = new SearchSuggestionsAdapter(activity, searchView, searchable);
        filter = new CursorSuggestionFilter(adapter);
    }

    @Test
    public void theTypedTextQueriesTheProviderAndTheAnswerReachesTheAdapter() {
        var results = filter.performFiltering("ap");

        // The suggestion URI is the authority plus the search_suggest_query path and a limit of
        // 50.
        assertEquals("content://" + AUTHORITY + "/search_suggest_query?limit=50", WordsProvider.lastUri.toString());
        assertArrayEquals(new String[] {"ap"}, WordsProvider.lastArgs);
        assertEquals(2, Results.count(results));
        filter.publishResults("ap", results);
        // publishResults hands over the very cursor that performFiltering built, as assertSame
        // shows.
        assertSame(Results.values(results), adapter.getCursor());
        assertEquals(2, adapter.getCount());
        Cursor cursor = (Cursor) adapter.getItem(1);
        // Row 1 is apricot, and converting a row yields its text column.
        assertEquals("apricot", filter.convertResultToString(cursor));
    }

    @Test
    public void aHiddenSearchViewQueriesNothingAndKeepsTheCursor() {
        filter.publishResults("b", filter.performFiltering("b"));
        // A first published cursor gives the hidden case something to keep.
        Cursor shown = adapter.getCursor();
        WordsProvider.lastUri = null;
        searchView.setVisibility(View.GONE);

        var results = filter.performFiltering("ap");

        assertNull(WordsProvider.lastUri);
        // With the view GONE, performFiltering asks the provider nothing and returns empty
        // results, and publishing them leaves the earlier cursor in place.
        assertNull(Results.values(results));
        assertEquals(0, Results.count(results));
        filter.publishResults("ap", results);
        assertSame(shown, adapter.getCursor());
    }

    @Test
    public void aFailingQueryGivesNoResults() {
        WordsProvider.fail = true;

        // A null constraint reaches the provider as one empty argument, and the provider's
        // exception turns into zero results with null values instead of escaping.
        var results = filter.performFiltering(null);

        assertArrayEquals(new String[] {""}, WordsProvider.lastArgs);
        assertEquals(0, Results.count(results));
        assertNull(Results.values(results));
    }
}
