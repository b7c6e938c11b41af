/*
 * Replays startup under Robolectric and prints it. The start.user property chooses which
 * preferences are written, GuideActivity's first started intent names the screen to build with
 * that same intent, and print walks the view tree of that screen and of any showing dialog. The
 * output goes to standard out, and the test makes no assertions.
 */
package com.dradator.cardiaccoherence;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradator.cardiaccoherence.WorkApp.App;
import com.dradator.cardiaccoherence.WorkApp.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android would (App, then the launcher GuideActivity, then the screen it
 * routes to) and prints that screen. Run: mvn -q test -Dtest=Start [-Dstart.user=NAME]; with a
 * name the app starts as that returning user, without one as a first-time user.
 */
public class Start extends AppTest {
    @Test
    public void start() {
        // An empty property writes nothing, so the app sees a first-time user.
        String user = System.getProperty("start.user", "");
        if (!user.isEmpty()) {
            // Only FirstLaunch and the name are written; other first-run flags keep their
            // defaults, so any dialogs they bring up still appear and are printed below.
            App.prefs.edit().putBoolean("FirstLaunch", false).putString("UserName", user).commit();
        }
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Intent next = shadowOf(guide).getNextStartedActivity();
        // Turns the intent's component name into a class, so whichever screen GuideActivity chose
        // is built with the same intent.
        Activity landed = Robolectric.buildActivity(activityClass(next), next).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("Landed on: " + landed.getClass().getSimpleName());
        print(landed.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so it is printed only while showing.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Wraps the checked exception, so the run fails with the missing class as its cause.
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view) {
        // A view that is not shown is skipped together with its whole subtree, so only what is on
        // screen is printed.
        if (!view.isShown()) {
            return;
        }
        // Only non-empty text is printed, one line per view, tagged with the view's class name.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
