/*
 * Walks the positive-affirmation screens as a user would: the personal list filled on the first
 * visit, the category picker, each category's list, and the dialogs that add, edit and delete.
 * Helpers build activities, lay out their RecyclerViews so rows have view holders, click a row and
 * return the dialog it opens, and press dialog buttons. Every check is made against both the
 * visible list and App.dbHelper, so the screen and the database must agree.
 */
package com.dradator.cardiaccoherence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dradator.cardiaccoherence.WorkApp.App;
import com.dradator.cardiaccoherence.WorkApp.PositiveAffirmationsActivity;
import com.dradator.cardiaccoherence.WorkApp.PositiveAffirmationsCategoryActivity;
import com.dradator.cardiaccoherence.WorkApp.PositiveAffirmationsListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class AffirmationsTest extends AppTest {

    /**
     * Lays the list out at 1000 by 20000 pixels so every row gets a view holder, because
     * findViewHolderForAdapterPosition returns null for rows that are not laid out.
     */
    private static RecyclerView rows(android.app.Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 20000);
        return list;
    }

    private static PositiveAffirmationsActivity mine() {
        ActivityController<PositiveAffirmationsActivity> controller =
                Robolectric.buildActivity(PositiveAffirmationsActivity.class).setup();
        // Ensures that anything the screen posted while starting has run before its list is read.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static Dialog tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Assumes the click opened a dialog and returns whichever dialog was shown last.
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog press(Dialog dialog, int button) {
        // Either AlertDialog kind is accepted, since the caller does not know which one a screen
        // built.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(button).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(button).performClick();
        }
        ShadowLooper.idleMainLooper();
        // The dialog is read after idling, so a dialog that the button opens, such as the edit
        // dialog, is what the caller gets.
        return ShadowDialog.getLatestDialog();
    }

    private static EditText field(View view) {
        // Depth-first search that returns the first EditText it finds, or null when the tree has
        // none.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static PositiveAffirmationsListActivity category(int button) {
        PositiveAffirmationsCategoryActivity categories =
                Robolectric.buildActivity(PositiveAffirmationsCategoryActivity.class).setup().get();
        categories.findViewById(button).performClick();
        // Robolectric records the started intent without launching it, so the list activity is
        // built from that intent by hand.
        Intent open = shadowOf(categories).getNextStartedActivity();
        return Robolectric.buildActivity(PositiveAffirmationsListActivity.class, open).setup().get();
    }

    @Test
    public void theFirstVisitShowsTheDefaultsAndACategoryAddsToMyList() {
        PositiveAffirmationsActivity mine = mine();
        // The first visit fills the list with defaults, so seeds is the baseline count.
        int seeds = App.dbHelper.getAllPositiveAffirmations().size();
        assertTrue(seeds > 0);
        assertEquals(seeds, rows(mine, R.id.item_list).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.item_list).getVisibility());

        mine.findViewById(R.id.addNew).performClick();
        assertEquals(PositiveAffirmationsCategoryActivity.class.getName(),
                shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        PositiveAffirmationsListActivity confidence = category(R.id.btnConfiance);
        String chosen = App.dbHelper.getAllPositiveAffirmations().stream()
                .filter(a -> a.category.equals("Confiance")).findFirst().get().name;
        // Accepting the dialog for row 0 adds that affirmation to the personal list.
        press(tap(rows(confidence, R.id.listPositives), 0), DialogInterface.BUTTON_POSITIVE);

        // A fresh activity reloads from the database, and the new affirmation lands at index
        // seeds, the end of the list.
        RecyclerView list = rows(mine(), R.id.item_list);
        assertEquals(seeds + 1, list.getAdapter().getItemCount());
        assertEquals(chosen, ((TextView) list.findViewHolderForAdapterPosition(seeds).itemView.findViewById(R.id.row_item)).getText().toString());
    }

    @Test
    public void anAffirmationIsEditedAndDeletedButABlankEditSavesNothing() {
        PositiveAffirmationsActivity mine = mine();
        RecyclerView list = rows(mine, R.id.item_list);
        String first = App.dbHelper.getAllPositiveAffirmations().get(0).name;

        // The row dialog's negative button opens the edit dialog.
        Dialog edit = press(tap(list, 0), DialogInterface.BUTTON_NEGATIVE);
        field(edit.getWindow().getDecorView()).setText("  ");
        press(edit, DialogInterface.BUTTON_POSITIVE);
        // A name made only of whitespace is refused, and the stored name stays unchanged.
        assertEquals(first, App.dbHelper.getAllPositiveAffirmations().get(0).name);

        edit = press(tap(list, 0), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(first, field(edit.getWindow().getDecorView()).getText().toString());
        field(edit.getWindow().getDecorView()).setText("I breathe slowly.");
        press(edit, DialogInterface.BUTTON_POSITIVE);
        assertEquals("I breathe slowly.", App.dbHelper.getAllPositiveAffirmations().get(0).name);
        // The list is laid out again because the adapter changed after the edit.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 20000);
        assertEquals("I breathe slowly.", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.row_item)).getText().toString());

        int seeds = App.dbHelper.getAllPositiveAffirmations().size();
        // The row dialog's positive button removes the row from both the adapter and the database.
        press(tap(list, 0), DialogInterface.BUTTON_POSITIVE);
        assertEquals(seeds - 1, list.getAdapter().getItemCount());
        assertEquals(seeds - 1, App.dbHelper.getAllPositiveAffirmations().size());
    }

    @Test
    public void theEverythingCategoryListsEveryAffirmation() {
        mine();
        assertEquals(App.dbHelper.getAllPositiveAffirmations().size(),
                rows(category(R.id.btnEverything), R.id.listPositives).getAdapter().getItemCount());
        // The Everything category shows every stored affirmation, while Paix only needs to be
        // non-empty.
        assertTrue(rows(category(R.id.btnPaix), R.id.listPositives).getAdapter().getItemCount() > 0);
    }
}
