/*
 * On tap, fills the profile fragment's page id and page URL fields, then calls openFacebook last,
 * after both fields hold their values.
 */
package app.ui.handlers;

import android.view.View;

public final class OpenFacebookClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public OpenFacebookClickListener(ProfileFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        fragment.facebookPageId = "examplePage";
        fragment.facebookPageUrl = "https://www.facebook.com/examplePage/";
        fragment.openFacebook();
    }
}
