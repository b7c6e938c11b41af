package app.ui.handlers;

import app.callbacks.ActionCallback;

/**
 * Empty ActionCallback, for callers that require one but need no action.
 */
public final class NoOpLifecycleListenerC implements ActionCallback {
    @Override
    public void onAction() {
    }
}
