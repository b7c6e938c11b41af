/*
 * Immutable holder of one int that picks the message type a builder belongs to.
 */
package app.component;

/**
 * Builder handed out by DefaultStringMessage; `kind` tells which message it builds (0 for that
 * one).
 */
public final class MessageBuilder {
    public final int kind;

    public MessageBuilder(int kind) {
        this.kind = kind;
    }
}
