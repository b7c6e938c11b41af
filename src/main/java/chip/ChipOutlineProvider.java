package chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        super();
        this.chip = chip;
    }

    @TargetApi(21)
    public final void getOutline(View outlineOwner, Outline outline) {
        com.google.android.material.chip.a_2 drawable = chip.n;
        // Without a drawable, the outline is made fully transparent, so the view casts no visible
        // shadow.
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
