package chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import checkable.CheckStateController;
import checkable.ChipState;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Chip chip = this.chip;
        ChipState.ChipStateRef<Chip> chipStateRef = chip.s;
        // A chip with no state holder skips the group update and only forwards the event to its
        // own listener.
        if (chipStateRef != null) {
            CheckStateController checkStateController = (CheckStateController) (Object) chipStateRef;
            if (isChecked) {
                // notifyChanged runs only when check or uncheck returns true, so events that
                // change nothing send no notification.
                if (checkStateController.state.check(chip)) checkStateController.state.notifyChanged();
            } else {
                if (checkStateController.state.uncheck(chip, checkStateController.state.uncheckMode)) {
                    checkStateController.state.notifyChanged();
                }
            }
        }
        // The chip's own listener always runs last, after any group state update.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.chip.r;
        if (onCheckedChangeListener != null) onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
    }
}
