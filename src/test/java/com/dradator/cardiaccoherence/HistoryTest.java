/*
 * Covers the session history screen and the trophy screen. Sessions are written straight into the
 * itemShop table, and MySeancesActivity then lists, numbers and deletes them. The trophy test
 * stores a count of completed exercises in preferences and checks which trophies the database
 * marks unlocked, how the dialog numbers them, and sharing.
 */
package com.dradator.cardiaccoherence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradator.cardiaccoherence.WorkApp.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.model.Trophy;

public class HistoryTest extends AppTest {

    /**
     * Lays the list out at 1000 by 2000 pixels so the rows read below have view holders.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static void session(String date) {
        ContentValues values = new ContentValues();
        values.put("inspiration", 4);
        values.put("duration", 5);
        values.put("expiration", 6);
        values.put("date", date);
        // Writes the row directly, with fixed timing values and the given date text.
        App.dbHelper.getWritableDatabase().insert("itemShop", null, values);
    }

    @Test
    public void theHistoryListsTheSessionsAndDeletesOne() {
        session("9:05 / 12-14-2026");
        session("10:30 / 12-15-2026");
        MySeancesActivity activity = Robolectric.buildActivity(MySeancesActivity.class).setup().get();
        RecyclerView list = laidOut(activity.findViewById(R.id.rvSeances));
        assertEquals(2, list.getAdapter().getItemCount());
        TextView title = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.row_item);
        // Titles count from one, so the row at position 1 reads as session 2.
        assertEquals(activity.getString(R.string.seanceN, 2), title.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
        // Deleting position 0 leaves the second inserted session as the only one.
        assertEquals("10:30 / 12-15-2026", App.dbHelper.getSeances().get(0).date);

        activity.onBackPressed();
        // Going back from the history opens HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void trophiesUnlockAtTheirCountAndTheDialogCountsFromOne() {
        // Marks a returning user with five finished exercises; the leaf counter shows this number,
        // and it decides the unlocks below.
        App.prefs.edit().putBoolean("FirstLaunch", false).putString("UserName", "Bob")
                .putBoolean("firstrunMessage", false).putInt("exoDone", 5).commit();
        Robolectric.buildActivity(HomeActivity.class).setup();
        TrophyActivity activity = Robolectric.buildActivity(TrophyActivity.class).setup().get();
        RecyclerView list = laidOut(activity.findViewById(R.id.rvTrophy));
        // There are nine trophies in all, which is also the denominator in the dialog text.
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("5", ((TextView) activity.findViewById(R.id.tvNbrLeaf)).getText().toString());

        java.util.List<Trophy> stored = App.dbHelper.getTrophies();
        assertEquals(1, stored.get(0).unlock);
        assertEquals(1, stored.get(1).unlock);
        // With five exercises done, the first two trophies are unlocked and the third is not.
        assertEquals(0, stored.get(2).unlock);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_id).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 0 is reported as number 1 of 9.
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith("N°: 1/9"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_share_id).performClick();
        // The send intent arrives wrapped in a chooser, so it is read from EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
    }
}
