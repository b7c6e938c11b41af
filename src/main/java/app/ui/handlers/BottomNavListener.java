/*
 * Maps each bottom-navigation item to a newly built fragment and passes it to App.resetFragment
 * together with the home activity's fragment manager.
 */
package app.ui.handlers;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dradator.cardiaccoherence.HomeActivity;
import com.dradator.cardiaccoherence.R;
import com.dradator.cardiaccoherence.WorkApp.App;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Shows the screen of the tapped bottom-navigation item in HomeActivity's frame.
 */
public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final HomeActivity activity;

    public BottomNavListener(HomeActivity home) {
        this.activity = home;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment;
        int id = item.getItemId();
        if (id == R.id.navigation_schemes) {
            fragment = new SchemesFragment();
        } else if (id == R.id.navigation_settings) {
            fragment = new SettingsFragment();
        } else if (id == R.id.navigation_profile) {
            fragment = new ProfileFragment();
        } else {
            fragment = new MeditationFragment();
        }
        App.resetFragment(activity.getSupportFragmentManager(), fragment);
        // Returning true tells the navigation view to show the tapped item as selected.
        return true;
    }
}
