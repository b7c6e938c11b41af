package app.ui.handlers;

import app.callbacks.ActionCallback;

/**
 * ActionCallback that has nothing to do on completion.
 */
public final class NoOpCallbackTwo implements ActionCallback
{
    @Override
    public void onAction()
    {
    }
}
