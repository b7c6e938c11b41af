/*
 * Plays a random button sound through the owning SchemesFragment, then opens NewSchemeActivity
 * with no extras, so it starts without any scheme id.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.dradator.cardiaccoherence.NewSchemeActivity;

public final class AddSchemeClickListener implements View.OnClickListener
{
    public final SchemesFragment fragment;

    public AddSchemeClickListener(SchemesFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        fragment.playButtonSound();
        fragment.startActivity(new Intent(fragment.getActivity(), NewSchemeActivity.class));
    }
}
