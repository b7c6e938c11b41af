/*
 * Robolectric tests of a breathing session on the home screen's MeditationFragment, with
 * preferences set to a one-minute session of 4 s inspire and 8 s expire. openHome builds
 * HomeActivity and keeps its frame fragment, play also taps the play button, and after advances
 * the main looper in one-second steps so posted timers fire in order. Tests follow the phase label
 * and the cycle counter as time passes, then check the end screen and the row it saves, quitting
 * and restarting, and the sound, music and animation dialogs whose choices land in App.prefs.
 */
package com.dradator.cardiaccoherence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dradator.cardiaccoherence.WorkApp.App;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.util.DataSource;


import java.util.concurrent.TimeUnit;

import app.ui.handlers.MeditationFragment;

public class SessionTest extends AppTest {
    private ActivityController<HomeActivity> home;
    private MeditationFragment fragment;

    @Before
    public void returningUserWithOneMinuteOf4And8() {
        // The session length is stored as an int, while the two phase times are stored as strings.
        App.prefs.edit().putBoolean("FirstLaunch", false).putString("UserName", "Bob")
                .putBoolean("firstrunMessage", false).putInt("lengthMeditation", 1)
                .putString("inspirationTimeSettings", "4").putString("expirationTimeSettings", "8").commit();
    }

    private void openHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Lets the fragment transaction finish before the fragment is looked up.
        ShadowLooper.idleMainLooper();
        fragment = (MeditationFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private String text(int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private void play() {
        openHome();
        fragment.getView().findViewById(R.id.ivPlay).performClick();
    }

    /**
     * Steps one second at a time rather than all at once, so each scheduled tick runs and can post
     * the next within the window.
     */
    private void after(int seconds) {
        for (int i = 0; i < seconds; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    @Test
    public void aSessionRunsItsPhasesAndEndsOnTheEndScreen() {
        // Four sessions are already counted, so finishing this one makes five.
        App.prefs.edit().putInt("exoDone", 4).commit();
        play();
        assertEquals(home.get().getString(R.string.inspire), text(R.id.tvAction));
        // 60 s divided by a 4 + 8 = 12 s cycle gives 5 cycles, and the counter counts down as each
        // cycle ends.
        assertEquals("5", text(R.id.tvCycle));
        after(4);
        assertEquals(home.get().getString(R.string.expire), text(R.id.tvAction));
        // After 4 + 8 = 12 s one cycle is complete, so inspire shows again and the counter drops
        // to 4.
        after(8);
        assertEquals(home.get().getString(R.string.inspire), text(R.id.tvAction));
        assertEquals("4", text(R.id.tvCycle));

        // Sixty more seconds outlast what is left of the minute, so the session ends and
        // EndActivity is started.
        after(60);
        Intent end = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(EndActivity.class.getName(), end.getComponent().getClassName());
        assertEquals(5, App.prefs.getInt("exoDone", 0));
        // The fifth session unlocks the trophy that needs 5 sessions.
        assertTrue(end.getStringExtra("citatTrophy").contains(
                home.get().getString(R.string.tropheeDebloquee, home.get().getString(R.string.amateur))));
        // The finished session is logged in itemShop with its inspire time, expire time and
        // length.
        try (Cursor c = App.dbHelper.getReadableDatabase().rawQuery("SELECT inspiration, expiration, duration FROM itemShop", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(4, c.getInt(0));
            assertEquals(8, c.getInt(1));
            assertEquals(1, c.getInt(2));
        }
    }

    @Test
    public void quittingStopsTheSessionAndTheNextOneStartsAfresh() {
        play();
        after(12);
        assertEquals("4", text(R.id.tvCycle));
        fragment.getView().findViewById(R.id.btnExit).performClick();
        AlertDialog quit = (AlertDialog) ShadowDialog.getLatestDialog();
        quit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Quitting resets the screen: play is visible again and the counter is back at 5.
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.ivPlay).getVisibility());
        assertEquals("5", text(R.id.tvCycle));

        // After pause and resume, a new run must start at 5 and tick down to 4 after 12 s, just as
        // the first run did.
        home.pause().resume();
        fragment.getView().findViewById(R.id.ivPlay).performClick();
        assertEquals("5", text(R.id.tvCycle));
        after(12);
        assertEquals("4", text(R.id.tvCycle));
    }

    @Test
    public void squareBreathingHoldsBetweenPhases() {
        // Turns square breathing on and marks its intro as seen, so no dialog blocks the start.
        App.prefs.edit().putBoolean("squareBreathActivate", true).putBoolean("firstrunSquare", false).commit();
        play();
        after(4);
        assertEquals(home.get().getString(R.string.apnea), text(R.id.tvAction));
        // After the 4 s inspire comes the hold, and 5 more seconds are enough to pass it and reach
        // expire.
        after(5);
        assertEquals(home.get().getString(R.string.expire), text(R.id.tvAction));
    }

    @Test
    public void theEndScreenRevealsItsButtonsAndRedoStartsASessionAtHome() {
        // EndActivity is built directly with a citatTrophy text, standing in for the session that
        // would start it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EndActivity.class).putExtra("citatTrophy", "Well done");
        EndActivity end = Robolectric.buildActivity(EndActivity.class, intent).setup().get();
        assertEquals(View.INVISIBLE, end.redoButton.getVisibility());
        // The buttons start invisible and become visible within 6 s.
        after(6);
        assertEquals(View.VISIBLE, end.redoButton.getVisibility());
        assertEquals("Well done", end.userNameView.getText().toString());

        end.redoButton.performClick();
        Intent again = shadowOf(end).getNextStartedActivity();
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class, again).setup().get();
        ShadowLooper.idleMainLooper();
        MeditationFragment f = (MeditationFragment) next.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        // The redo intent opens home straight into a running session: play is hidden and the
        // inspire phase is shown.
        assertEquals(View.INVISIBLE, f.getView().findViewById(R.id.ivPlay).getVisibility());
        assertEquals(next.getString(R.string.inspire), ((TextView) f.getView().findViewById(R.id.tvAction)).getText().toString());
    }

    private AlertDialog click(int id) {
        fragment.getView().findViewById(id).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static AlertDialog press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Drives the dialog's NumberPicker by calling its listener with a change from the current
     * value to value, since a value set from code does not notify it.
     */
    private static void pick(AlertDialog dialog, int value) {
        NumberPicker picker = find(dialog.getWindow().getDecorView());
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, picker.getValue(), value);
    }

    private static NumberPicker find(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theSoundsButtonSetsTheMusicAndTheInspireCue() {
        openHome();
        // Positive on the sounds dialog, then positive on the dialog that follows, reaches the
        // music list.
        AlertDialog music = press(press(click(R.id.btnSounds), DialogInterface.BUTTON_POSITIVE), DialogInterface.BUTTON_POSITIVE);
        pick(music, 11);
        press(music, DialogInterface.BUTTON_POSITIVE);
        // Without the shared-app bonus, the 12th label is the garden track.
        assertEquals(home.get().getString(R.string.garden), App.prefs.getString("defaultMusic", ""));

        // Negative on the sounds dialog opens the inspire-cue picker instead.
        AlertDialog cue = press(click(R.id.btnSounds), DialogInterface.BUTTON_NEGATIVE);
        pick(cue, 3);
        press(cue, DialogInterface.BUTTON_POSITIVE);
        // Picking 3 stores 4 in trans1, one more than the picked value.
        assertEquals(4, App.prefs.getInt("trans1", 0));
    }

    @Test
    public void okInTheMusicListBeforeAnySessionSavesTheDefaultMusic() {
        App.prefs.edit().putString("defaultMusic", "Garden").commit();
        openHome();
        AlertDialog music = press(press(click(R.id.btnSounds), DialogInterface.BUTTON_POSITIVE), DialogInterface.BUTTON_POSITIVE);
        // Pressing OK without any pick must keep the saved default music, not overwrite it.
        press(music, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Garden", App.prefs.getString("defaultMusic", ""));
    }

    @Test
    public void theCountdownPlaysTheImportedMusic() {
        // With a countdown before launch and an imported track set, the music player must read
        // that content URI once the countdown is over.
        App.prefs.edit().putBoolean("countdownBeforeLaunch", true).putBoolean("isImportMusic", true)
                .putString("stringPathUri", "content://media/track/7").commit();
        play();
        after(6);
        assertEquals(DataSource.toDataSource("content://media/track/7"), shadowOf(fragment.musicPlayer).getDataSource());
    }

    @Test
    public void theUsersOwnMusicIsPickedWithRequest42() {
        openHome();
        // The neutral button of the music dialog launches a document picker for a result.
        press(press(click(R.id.btnSounds), DialogInterface.BUTTON_POSITIVE), DialogInterface.BUTTON_NEUTRAL);
        Intent pick = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // Feeds the picker's result in by hand, with request code 42 and a content URI; the
        // fragment then flags the music as imported and keeps the URI.
        fragment.onActivityResult(42, android.app.Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/track/7")));
        assertTrue(App.prefs.getBoolean("isImportMusic", false));
        assertEquals("content://media/track/7", App.prefs.getString("stringPathUri", ""));
    }

    @Test
    public void theAnimationButtonSavesThePickedBackground() {
        openHome();
        AlertDialog animations = click(R.id.btnAnimation);
        // Picking 2 saves the background key back2.
        pick(animations, 2);
        press(animations, DialogInterface.BUTTON_POSITIVE);
        assertEquals("back2", App.prefs.getString("backAnim", ""));
    }
}
