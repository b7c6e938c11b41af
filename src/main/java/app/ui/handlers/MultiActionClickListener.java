/*
 * A single click listener class serves several screens: the action code given at construction
 * decides both what target must be and what a click does. Action 0 sets isARedo in App.prefs and
 * starts HomeActivity from EndActivity. Action 1 plays a sound from ProfileFragment, then shows
 * the shop dialog or MySeancesActivity. Any other code asks PositiveAffirmationsCategoryActivity
 * to open a sub-category list for the clicked view.
 */
package app.ui.handlers;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.dradator.cardiaccoherence.EndActivity;
import com.dradator.cardiaccoherence.HomeActivity;
import com.dradator.cardiaccoherence.MySeancesActivity;
import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;
import com.dradator.cardiaccoherence.WorkApp.PositiveAffirmationsCategoryActivity;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * target is cast to the type its action expects at click time; a mismatched pair throws
     * ClassCastException.
     */
    private final Object target;
    private final int action;

    public MultiActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                EndActivity endActivity = (EndActivity) target;
                // commit() writes synchronously, so the flag is already stored when startActivity
                // is called.
                App.prefs.edit().putBoolean("isARedo", true).commit();
                endActivity.startActivity(new Intent(endActivity, HomeActivity.class));
                break;
            }
            case 1: {
                ProfileFragment fragment = (ProfileFragment) target;
                fragment.playRandomSound();
                // In the limited version the shop dialog is shown instead. Otherwise
                // MySeancesActivity opens only when the itemShop table has at least one row; with
                // zero rows a noSeance toast is shown.
                if (App.prefs.getBoolean("limitedVersion", false)) {
                    fragment.showShopDialog();
                } else {
                    SQLiteDatabase db = App.dbHelper.getReadableDatabase();
                    // Only the row count is used, and the cursor is closed right after counting.
                    Cursor cursor = db.rawQuery("SELECT  * FROM " + "itemShop", null);
                    int count = cursor.getCount();
                    cursor.close();
                    if (count > 0) {
                        final Intent intent = new Intent(fragment.getContext(),
                                MySeancesActivity.class);
                        fragment.startActivity(intent);
                    } else {
                        App.showLongToast(fragment.getActivity().getString(R.string.noSeance));
                    }
                }
                break;
            }
            default: {
                PositiveAffirmationsCategoryActivity categoryActivity = (PositiveAffirmationsCategoryActivity) target;
                categoryActivity.openSubCategoryList(view);
                break;
            }
        }
    }
}
