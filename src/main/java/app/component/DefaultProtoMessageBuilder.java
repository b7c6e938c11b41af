package app.component;

/**
 * Builder handed out by DefaultProtoMessage; the message has no setters, so it holds nothing.
 */
public final class DefaultProtoMessageBuilder {
}
