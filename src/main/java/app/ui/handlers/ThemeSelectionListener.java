/*
 * Reacts to a theme picked in the settings list. In the full version it stores a theme name for
 * positions 0 to 4, applies it and records the position in themeIndex. In the limited version it
 * shows the shop dialog and changes nothing. Clearing the selection does nothing.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.dradator.cardiaccoherence.WorkApp.App;

public final class ThemeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final SettingsFragment fragment;

    public ThemeSelectionListener(SettingsFragment f) {
        fragment = f;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // A missing limitedVersion key reads as false, so the theme changes by default.
        if (!App.prefs.getBoolean("limitedVersion", false)) {
            switch (pos) {
                // Positions 0 to 4 store their theme and use applyTheme. A position above 4
                // stores no theme but still updates
                // themeIndex.
                case 0:
                    // Example: position 1 stores "night"; commit is synchronous, so the value is
                    // stored before applyTheme runs.
                    App.prefs.edit().putString("globalTheme", "classic").commit();
                    fragment.applyTheme();
                    break;
                case 1:
                    App.prefs.edit().putString("globalTheme", "night").commit();
                    fragment.applyTheme();
                    break;
                case 2:
                    App.prefs.edit().putString("globalTheme", "yellow").commit();
                    fragment.applyTheme();
                    break;
                case 3:
                    App.prefs.edit().putString("globalTheme", "green").commit();
                    fragment.applyTheme();
                    break;
                case 4:
                    App.prefs.edit().putString("globalTheme", "cygne").commit();
                    fragment.applyTheme();
                    break;
            }
            fragment.themeIndex = pos;
        } else {
            // In the limited version themeIndex keeps its earlier value.
            fragment.showShopDialog();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
