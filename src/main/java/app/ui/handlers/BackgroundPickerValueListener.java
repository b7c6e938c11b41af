/*
 * Maps each picker index to a background animation name and asks the MeditationFragment to load
 * it, then records whether the chosen one is the sphere. Loading happens on every scroll step, not
 * only on confirmation.
 */
package app.ui.handlers;

import android.widget.NumberPicker;

public final class BackgroundPickerValueListener implements NumberPicker.OnValueChangeListener
{
    public final MeditationFragment owner;

    public BackgroundPickerValueListener(MeditationFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal)
    {
        // Indices follow the picker's order: newVal 7 loads "Wow" and 9 loads "kids". Index 1 is
        // "Sphere", so indices 2 to 6 load back2 to back6. A value outside 0 to 10 loads nothing.
        switch (newVal)
        {
            case 0:
                owner.loadBackAnimation("back1");
                break;
            case 1:
                owner.loadBackAnimation("Sphere");
                break;
            case 2:
                owner.loadBackAnimation("back2");
                break;
            case 3:
                owner.loadBackAnimation("back3");
                break;
            case 4:
                owner.loadBackAnimation("back4");
                break;
            case 5:
                owner.loadBackAnimation("back5");
                break;
            case 6:
                owner.loadBackAnimation("back6");
                break;
            case 7:
                owner.loadBackAnimation("Wow");
                break;
            case 8:
                owner.loadBackAnimation("V2");
                break;
            case 9:
                owner.loadBackAnimation("kids");
                break;
            case 10:
                owner.loadBackAnimation("christmas");
                break;
        }
        // Runs after the switch for every value, so isSphere is true only at index 1 ("Sphere").
        owner.isSphere = (newVal == 1);
    }
}
