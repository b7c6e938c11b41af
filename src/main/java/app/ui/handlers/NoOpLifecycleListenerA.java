package app.ui.handlers;

import app.callbacks.ActionCallback;

/**
 * Empty ActionCallback, for callers that require one but need no action.
 */
public final class NoOpLifecycleListenerA implements ActionCallback {
    @Override
    public void onAction() {
    }
}
