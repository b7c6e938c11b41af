/*
 * Sets up process-wide state when the application starts and offers static helpers that activities
 * reach through the class. onCreate installs a ViewPump font interceptor, starts the ads SDK,
 * opens the private "CustomLife" preferences, stores itself in instance and only then builds the
 * database helper from it. On API 26 and later it also registers two high-importance notification
 * channels. Other screens read prefs and dbHelper directly, so both stay null until onCreate has
 * run.
 */
package com.dradator.cardiaccoherence.WorkApp;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dradator.cardiaccoherence.R;

import app.ui.handlers.NoOpCallback;
import helpers.DatabaseHelper;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import com.google.android.gms.ads.MobileAds;

import x5.a_2;

public class App extends Application{

    public static SharedPreferences prefs;
    public static DatabaseHelper dbHelper;
    public static App instance;

    /**
     * Returns the object stored by onCreate; if it is still null, a new App is built and kept in
     * its place.
     */
    public static App getInstance() {
        if (instance == null) {
            instance = new App();
        }
        return instance;
    }
    /**
     * The three toast helpers pass the application instance and the message to a_2 and show what
     * it returns; only the short and custom variants pass Toast.LENGTH_SHORT.
     */
    public static void showShortToast(String message)
    {
        a_2.c(App.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
    public static void showLongToast(String message)
    {
        a_2.b(App.getInstance(), message).show();
    }
    public static void showCustomToast(String message)
    {
        a_2.d(App.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
    /**
     * Shows fragment in frame_container and records it on the back stack; with two or more entries
     * the top one is popped first, so repeated resets replace the latest entry instead of piling
     * up.
     */
    public static void resetFragment(FragmentManager fragmentManager, Fragment fragment) {
        if ((fragmentManager.getBackStackEntryCount() > 1)) {
            fragmentManager.popBackStack();
        }

        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setReorderingAllowed(true);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ViewPump.Builder viewPump = ViewPump.builder();
        viewPump.addInterceptor(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/ale3.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()));
        ViewPump.init(viewPump.build());
        MobileAds.initialize(this, new NoOpCallback());
        prefs=getSharedPreferences("CustomLife",MODE_PRIVATE);
        // instance must be set before the next line, because DatabaseHelper receives
        // App.getInstance(), which would otherwise build a separate App.
        instance = this;
        dbHelper = new DatabaseHelper(App.getInstance());

        // Vérifier si la version Android est supérieure ou égale à Oreo (API niveau 26)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel1 = new NotificationChannel(
                    "channel1",
                    "Channel 1",
                    NotificationManager.IMPORTANCE_HIGH);

            channel1.setDescription("This is Channel 1");

            NotificationChannel channel2 = new NotificationChannel(
                    "channel2",
                    "Channel 2",
                    NotificationManager.IMPORTANCE_HIGH);

            channel2.setDescription("This is Channel 2");

            // Enregistrement de votre canal auprès du système Android
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel1);
            notificationManager.createNotificationChannel(channel2);
        }
    }
}
