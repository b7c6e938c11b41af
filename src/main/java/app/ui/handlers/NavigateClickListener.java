/*
 * The type code picks where a click goes: type 0 starts TrophyActivity from EndActivity, and any
 * other type makes PositiveAffirmationsCategoryActivity open the sub-category list for the clicked
 * view.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import base.BaseActivity;

import com.dradator.cardiaccoherence.EndActivity;
import com.dradator.cardiaccoherence.TrophyActivity;
import com.dradator.cardiaccoherence.WorkApp.PositiveAffirmationsCategoryActivity;

public final class NavigateClickListener implements View.OnClickListener {

    /**
     * target is cast according to type only at click time, so the constructor's pair must match or
     * the click throws ClassCastException.
     */
    private final BaseActivity target;
    private final int type;

    public NavigateClickListener(BaseActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                EndActivity a = (EndActivity) target;
                a.startActivity(new Intent(a, TrophyActivity.class));
                break;
            }
            default: {
                PositiveAffirmationsCategoryActivity a = (PositiveAffirmationsCategoryActivity) target;
                a.openSubCategoryList(view);
                break;
            }
        }
    }
}
