/*
 * Drives HomeActivity's bottom navigation and the fragments it shows. It checks which fragment
 * each item loads, the settings checkboxes and time dialog that write preferences, and the profile
 * screen's figures and links. Every test starts as a returning user. show builds a fresh
 * HomeActivity and selects an item, and view and opened then look inside whichever fragment sits
 * in frame_container, so show must run before them.
 */
package com.dradator.cardiaccoherence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dradator.cardiaccoherence.FirstLaunch.WelcomeActivity;
import com.dradator.cardiaccoherence.WorkApp.App;
import com.dradator.cardiaccoherence.WorkApp.PositiveAffirmationsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ui.handlers.MeditationFragment;
import app.ui.handlers.ProfileFragment;
import app.ui.handlers.SchemesFragment;
import app.ui.handlers.SettingsFragment;

public class NavigationTest extends AppTest {
    /**
     * Set by show and read by view and opened.
     */
    private HomeActivity home;

    @Before
    public void returningUser() {
        // These preferences skip the first-launch flow, so HomeActivity keeps its own screens.
        App.prefs.edit().putBoolean("FirstLaunch", false).putString("UserName", "Bob")
                .putBoolean("firstrunMessage", false).commit();
    }

    private Fragment show(int item) {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(item);
        // Lets the fragment transaction started by the selection run before the fragment is looked
        // up.
        ShadowLooper.idleMainLooper();
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private View view(int id) {
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_container).getView().findViewById(id);
    }

    private String opened(int id) {
        view(id).performClick();
        // Each call takes the next started intent from the queue, so one click is matched to one
        // screen.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachMenuItemShowsItsScreen() {
        assertTrue(show(R.id.navigation_schemes) instanceof SchemesFragment);
        assertTrue(show(R.id.navigation_settings) instanceof SettingsFragment);
        assertTrue(show(R.id.navigation_profile) instanceof ProfileFragment);
        assertTrue(show(R.id.navigation_home) instanceof MeditationFragment);
    }

    @Test
    public void settingsSwitchesWriteTheirPreferences() {
        show(R.id.navigation_settings);
        ((CheckBox) view(R.id.cbSquareBreath)).setChecked(true);
        ((CheckBox) view(R.id.cbCountdown)).setChecked(true);
        ((CheckBox) view(R.id.cbNotifications)).setChecked(false);
        assertTrue(App.prefs.getBoolean("squareBreathActivate", false));
        assertTrue(App.prefs.getBoolean("countdownBeforeLaunch", false));
        assertFalse(App.prefs.getBoolean("notifActivateManual", true));
    }

    private static LinearLayout fields(View view) {
        // Returns the parent of the first EditText found depth-first; the time dialog's two inputs
        // are children 0 and 1 of that layout.
        if (view instanceof EditText) {
            return (LinearLayout) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LinearLayout found = fields(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theTimesDialogSavesNumbersAndRefusesABlankEntry() {
        show(R.id.navigation_settings);
        view(R.id.btChangeTime).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        LinearLayout fields = fields(dialog.getWindow().getDecorView());
        ((EditText) fields.getChildAt(1)).setText(" ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("0", App.prefs.getString("expirationTimeSettings", "0"));

        view(R.id.btChangeTime).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        fields = fields(dialog.getWindow().getDecorView());
        ((EditText) fields.getChildAt(0)).setText("4.5");
        ((EditText) fields.getChildAt(1)).setText("6");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("4.5", App.prefs.getString("inspirationTimeSettings", ""));
        assertEquals("6.0", App.prefs.getString("expirationTimeSettings", ""));
    }

    @Test
    public void theProfileShowsTheUserAndOpensEachScreen() {
        ContentValues seance = new ContentValues();
        // One session of 65 shows as 1 and 05, since 65 = 1 × 60 + 5, with the remainder padded to
        // two digits.
        seance.put("duration", 65);
        App.dbHelper.getWritableDatabase().insert("itemShop", null, seance);
        // An old dateSchool sets up the stale-quote case checked below.
        App.prefs.edit().putString("dateSchool", "2000-01-01T00:00:00Z").commit();
        show(R.id.navigation_profile);
        assertEquals("Bob", ((TextView) view(R.id.userName)).getText().toString());
        assertEquals(home.getString(R.string.timeDone, "1", "05"), ((TextView) view(R.id.tvTime)).getText().toString());
        assertFalse(((TextView) view(R.id.tvTitleQuote)).getText().toString().isEmpty());
        // A quote drawn after a day starts a new day, which later visits keep the quote for.
        assertFalse(App.prefs.getString("dateSchool", "").startsWith("2000"));

        assertEquals(MySeancesActivity.class.getName(), opened(R.id.mySeances));
        assertEquals(MyRemindersActivity.class.getName(), opened(R.id.myReminds));
        assertEquals(TrophyActivity.class.getName(), opened(R.id.myTrophy));
        assertEquals(PositiveAffirmationsActivity.class.getName(), opened(R.id.positivesAffirmations));
        // The goal entry leads back to the welcome flow.
        assertEquals(WelcomeActivity.class.getName(), opened(R.id.myGoal));
        view(R.id.ivIg).performClick();
        // The social link opens as a plain view intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
        view(R.id.sendQuotes).performClick();
        // The mail intent sits inside a chooser, so its type is read from EXTRA_INTENT.
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
    }

    @Test
    public void theLimitedVersionOffersTheShopInsteadOfTheTrophies() {
        // Sets up an ended trial: the first-trial flag is cleared and the end date has already
        // passed.
        App.prefs.edit().putBoolean("firstLaunchTrySt", false).putString("dateEndTry", "2000-01-01").commit();
        show(R.id.navigation_profile);
        // In this mode the quote title shows the locked text instead of a quote.
        assertEquals(home.getString(R.string.quoteLocked), ((TextView) view(R.id.tvTitleQuote)).getText().toString());
        view(R.id.myTrophy).performClick();
        android.app.Dialog shop = ShadowDialog.getLatestDialog();
        assertTrue(shop.isShowing());
        // The trophy entry shows the shop dialog and starts no activity.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }
}
