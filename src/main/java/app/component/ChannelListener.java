/*
 * Callback contract: implementers receive each ChannelEvent through onEvent and each ChannelError
 * through onError.
 */
package app.component;

public interface ChannelListener {
    void onEvent(ChannelEvent event);

    void onError(ChannelError error);
}
