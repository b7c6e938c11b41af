/*
 * Robolectric tests of startup routing. launch() builds GuideActivity and returns the intent it
 * starts, and the tests build that intent in turn to follow first launch through WelcomeActivity
 * to HomeActivity. Preferences decide the route: a stored name and a cleared FirstLaunch send the
 * user straight home, while an ended trial marks the app limited and offers the shop. Each step is
 * checked through App.prefs, started intents and the fragments or dialogs shown.
 */
package com.dradator.cardiaccoherence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;

import android.app.AlertDialog;
import android.content.DialogInterface;
import org.robolectric.RuntimeEnvironment;

import com.dradator.cardiaccoherence.FirstLaunch.WelcomeActivity;
import com.dradator.cardiaccoherence.WorkApp.App;
import com.dradator.cardiaccoherence.WorkApp.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.handlers.MeditationFragment;

public class StartTest extends AppTest {

    private Intent launch() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        return shadowOf(guide).getNextStartedActivity();
    }

    @Test
    public void firstLaunchGoesThroughWelcomeToHome() {
        Intent next = launch();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        ((EditText) welcome.findViewById(R.id.etName)).setText("Alice");
        ((Switch) welcome.findViewById(R.id.switch2)).performClick();
        welcome.findViewById(R.id.btNext).performClick();

        assertEquals("Alice", App.prefs.getString("UserName", ""));
        assertEquals(2, App.prefs.getInt("goalNbrSeance", 0));
        Intent home = shadowOf(welcome).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container)
                instanceof MeditationFragment);
        // The first start of home leaves nine trophies in the database.
        assertEquals(9, App.dbHelper.getTrophies().size());
        // Within the 2-day trial the full version is open.
        assertFalse(App.prefs.getBoolean("limitedVersion", true));
    }

    @Test
    public void welcomeRefusesAnEmptyName() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.btNext).performClick();
        // A name of digits alone is refused just like an empty one: no name is saved and the
        // screen is not left.
        welcome.nameInput.setText("0042");
        welcome.findViewById(R.id.btNext).performClick();

        assertEquals(welcome.getString(R.string.name_erreur), ShadowToast.getTextOfLatestToast());
        assertFalse(App.prefs.contains("UserName"));
        assertEquals(null, shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void returningUserGoesStraightHome() {
        App.prefs.edit().putBoolean("FirstLaunch", false).putString("UserName", "Bob").commit();
        assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void endedTrialLimitsTheAppAndOffersTheShop() {
        // FirstLaunch is not cleared here, so HomeActivity is built directly instead of through
        // GuideActivity.
        App.prefs.edit().putString("UserName", "Bob").putBoolean("firstrunMessage", false)
                .putBoolean("firstLaunchTrySt", false).putString("dateEndTry", "2000-01-01").commit();
        Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowLooper.idleMainLooper();

        assertTrue(App.prefs.getBoolean("limitedVersion", false));
        // The trial-ended dialog's positive button carries the shop label.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.magasin),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }
}
