package app.component;

/**
 * Marks a generated message.
 */
public interface MessageLiteOrBuilder {
}
