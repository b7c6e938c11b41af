package app.ui.handlers;

import app.callbacks.ActionCallback;

// No-op callback
public final class NoOpCallbackOne implements ActionCallback
{
    /**
     * Given to AdsConsentHelper.init, which takes a callback even when nothing should follow.
     */
    @Override
    public void onComplete()
    {
    }
}
