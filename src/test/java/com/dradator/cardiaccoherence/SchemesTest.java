/*
 * Robolectric tests of scheme management. Schemes are written through NewSchemeActivity and stored
 * in App.dbHelper, then read back on the schemes list, which HomeActivity's bottom navigation
 * opens. The helpers build activities, fill the editor's four inputs, press dialog buttons, and
 * search dialog views for a NumberPicker. Because list() builds a fresh home screen on each call,
 * tests call it after saving so that new rows appear. Assertions check database rows, list rows,
 * session timing and the state of each MediaPlayer.
 */
package com.dradator.cardiaccoherence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradator.cardiaccoherence.WorkApp.App;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.SchemeData;
import app.ui.handlers.MeditationFragment;
import app.ui.handlers.SchemesFragment;

public class SchemesTest extends AppTest {
    private HomeActivity home;

    @Before
    public void returningUser() {
        // Marks the user as returning and the first-run message as seen, so HomeActivity opens on
        // its main screen. commit() writes at once, before any activity reads the preferences.
        App.prefs.edit().putBoolean("FirstLaunch", false).putString("UserName", "Bob")
                .putBoolean("firstrunMessage", false).commit();
    }

    private RecyclerView list() {
        // Builds a new HomeActivity on each call and stores it in home, which frame() and later
        // assertions read, so a second call replaces the earlier screen.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_schemes);
        // Runs the fragment transaction posted by the navigation change, so the schemes fragment
        // is attached before its view is searched.
        ShadowLooper.idleMainLooper();
        RecyclerView list = frame().getView().findViewById(R.id.rvSchemes);
        // RecyclerView creates row views only during layout, so measuring and laying it out on a
        // fixed area lets findViewHolderForAdapterPosition return holders for the first rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private Fragment frame() {
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private static NewSchemeActivity editor(Intent intent) {
        return Robolectric.buildActivity(NewSchemeActivity.class, intent).setup().get();
    }

    private static void fill(NewSchemeActivity a, String name, String in, String out, String minutes) {
        a.schemeNameInput.setText(name);
        a.inspireTimeInput.setText(in);
        a.expireTimeInput.setText(out);
        a.seanceTimeInput.setText(minutes);
    }

    /**
     * Clicks a dialog button and drains the main looper so any dialog opened by the click is
     * shown, then returns the latest dialog. That is still the same dialog if the click opened
     * none.
     */
    private static AlertDialog press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search of a view tree that returns the first NumberPicker it meets, or null when
     * the tree holds none.
     */
    private static NumberPicker picker(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = picker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int position, int id) {
        // Throws NullPointerException if no view holder exists at that position, as for a row that
        // was not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void schemesCreatedOnTheScreenAreListed() {
        // The add button starts NewSchemeActivity, and its started intent is reused for both
        // editors, so creation goes through the screen's own intent.
        list().getRootView().findViewById(R.id.addReminder).performClick();
        Intent add = shadowOf(home).getNextStartedActivity();
        for (String name : new String[]{"Calm", "Focus"}) {
            NewSchemeActivity a = editor(add);
            fill(a, name, "4", "6", "5");
            a.findViewById(R.id.saveScheme).performClick();
            // A valid save finishes the editor.
            assertTrue(a.isFinishing());
        }
        RecyclerView list = list();
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows follow the order of saving, so the second scheme sits at position 1.
        assertEquals("Focus", ((TextView) row(list, 1, R.id.tvAnimalName)).getText().toString());
    }

    @Test
    public void anEditKeepsTheChosenMusic() {
        NewSchemeActivity a = editor(new Intent());
        fill(a, "Calm", "4", "6", "5");
        a.findViewById(R.id.selectMainMusic).performClick();
        // The positive button of the first dialog leads to the music list dialog, which press
        // returns.
        AlertDialog music = press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        NumberPicker picker = picker(music.getWindow().getDecorView());
        // Calls the picker's listener directly, because setting a NumberPicker's value from code
        // does not notify it.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 0, 12);
        press(music, DialogInterface.BUTTON_POSITIVE);
        a.findViewById(R.id.saveScheme).performClick();

        SchemeData saved = App.dbHelper.getAllSchemes().get(0);
        // The schemeID extra opens the editor on the saved row, prefilled from the database.
        NewSchemeActivity edit = editor(new Intent().putExtra("schemeID", saved.id));
        assertEquals("Calm", edit.schemeNameInput.getText().toString());
        edit.schemeNameInput.setText("Calmer");
        edit.findViewById(R.id.saveScheme).performClick();

        SchemeData updated = App.dbHelper.getScheme(saved.id);
        assertEquals("Calmer", updated.name);
        // Only the name was edited, so the stored media string must still begin with the garden
        // label picked before, followed by the fixed suffix the test expects.
        assertEquals(a.getString(R.string.garden) + "ßback1", updated.media);
    }

    @Test
    public void aSchemeIsDeletedFromTheList() {
        for (String name : new String[]{"Calm", "Focus"}) {
            NewSchemeActivity a = editor(new Intent());
            fill(a, name, "4", "6", "5");
            a.findViewById(R.id.saveScheme).performClick();
        }
        RecyclerView list = list();
        // Delete asks for confirmation, and only the positive button removes the first row,
        // leaving the second.
        row(list, 0, R.id.ivDelete).performClick();
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Focus", App.dbHelper.getAllSchemes().get(0).name);
    }

    @Test
    public void aLaunchedSchemeRunsWithItsOwnTimes() {
        NewSchemeActivity a = editor(new Intent());
        fill(a, "Slow", "3", "7", "1");
        a.findViewById(R.id.saveScheme).performClick();
        RecyclerView list = list();
        row(list, 0, R.id.btnLaunch).performClick();
        ShadowLooper.idleMainLooper();

        MeditationFragment session = (MeditationFragment) frame();
        TextView action = session.getView().findViewById(R.id.tvAction);
        assertEquals(home.getString(R.string.inspire), action.getText().toString());
        // A 3 s inspire plus a 7 s expire makes 10-second cycles, and 60 s / 10 s = 6, so the
        // counter starts at 6.
        assertEquals("6", ((TextView) session.getView().findViewById(R.id.tvCycle)).getText().toString());
        // Three one-second steps cover the 3-second inspire phase, after which the label turns to
        // expire.
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals(home.getString(R.string.expire), action.getText().toString());

        session.getView().findViewById(R.id.btnExit).performClick();
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        // Confirming the exit puts the schemes list back in the frame.
        assertTrue(frame() instanceof SchemesFragment);
    }

    @Test
    public void aSchemeWithoutANameIsRefusedAndACancelledCueStaysValid() {
        NewSchemeActivity a = editor(new Intent());
        // A name made of a single space counts as empty: a toast refuses it and nothing is stored.
        fill(a, " ", "4", "6", "5");
        a.findViewById(R.id.saveScheme).performClick();
        assertEquals(a.getString(R.string.errorScheme), ShadowToast.getTextOfLatestToast());
        assertEquals(0, App.dbHelper.getAllSchemes().size());

        a.schemeNameInput.setText("Calm");
        a.findViewById(R.id.selectInspireSound).performClick();
        // Cancels the inspire-cue dialog; the save that follows still succeeds and stores a
        // transitions value of 11.
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        a.findViewById(R.id.saveScheme).performClick();
        SchemeData saved = App.dbHelper.getAllSchemes().get(0);
        assertEquals(11, saved.transitions);
        // No assertion follows: the test passes as long as building an editor on the saved scheme
        // does not throw.
        editor(new Intent().putExtra("schemeID", saved.id));
    }

    @Test
    public void clickSoundsFreeTheirPlayersOnceHeard() {
        RecyclerView list = list();
        NewSchemeActivity a = editor(new Intent());
        List<MediaPlayer> clicks = new ArrayList<>();
        // Records every MediaPlayer created from here on, so only the players made by the clicks
        // below are counted.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> clicks.add(player));
        list.getRootView().findViewById(R.id.addReminder).performClick();
        a.squareSwitch.performClick();
        // One second lets both click sounds finish, and each player must then have been released
        // into the END state.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, clicks.size());
        for (MediaPlayer click : clicks) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(click).getState());
        }
    }
}
