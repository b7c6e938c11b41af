/*
 * Dialog button handler that looks up the scheme at a stored list position and opens
 * NewSchemeActivity with that scheme's id in the "schemeID" extra.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.dradator.cardiaccoherence.NewSchemeActivity;
import com.dradator.cardiaccoherence.WorkApp.App;
import app.model.SchemeData;

public final class OpenSchemeEditListener implements DialogInterface.OnClickListener
{
    public final SchemesFragment fragment;
    public final int position;

    public OpenSchemeEditListener(SchemesFragment fragment, int position)
    {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The position indexes the adapter's items as they were when the dialog was created; the
        // stored row is then fetched by that item's id.
        SchemeData scheme = App.dbHelper.getScheme(fragment.adapter.items.get(position).id);
        Intent schemeIntent=new Intent(fragment.getActivity(), NewSchemeActivity.class);
        schemeIntent.putExtra("schemeID",scheme.id);
        fragment.startActivity(schemeIntent);
    }
}
