/*
 * Plays a random sound on the Profile fragment, then calls MailChooserListener's dialog callback
 * directly with a null dialog and 0.
 */
package listeners;

import android.view.View;

import app.ui.handlers.MailChooserListener;
import app.ui.handlers.ProfileFragment;

/** Kind 1: from the Profile, opens a mail to the support address to send quotes. */
public final class QuotesClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public QuotesClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // kind is never consulted; target must be a ProfileFragment, or the cast throws
        // ClassCastException.
        ProfileFragment f = (ProfileFragment) target;
        f.playRandomSound();
        new MailChooserListener(f).onClick(null, 0);
    }
}
