package app.ui.handlers;

import app.callbacks.ActionCallback;

// No-op callback
public final class NoOpCallbackOne implements ActionCallback
{
    /**
     * Given to MobileAds.initialize, which takes a callback even when nothing should follow.
     */
    @Override
    public void onAction()
    {
    }
}
