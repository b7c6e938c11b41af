package app.ui.handlers;

import com.dradator.cardiaccoherence.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Only stores the HomeActivity reference; this class adds no behavior of its own.
 */
public final class BottomNavListener implements BottomNavigationView.b_2 {
    public final HomeActivity activity;

    public BottomNavListener(HomeActivity home) {
        this.activity = home;
    }

}
