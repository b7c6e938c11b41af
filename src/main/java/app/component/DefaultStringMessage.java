/*
 * Protobuf-lite message with two String fields, name and value, attached to the
 * GeneratedMessageLite runtime in the same way as a registered default instance plus a numbered
 * dispatcher. The static block assigns DEFAULT_INSTANCE before registering it, so
 * getDefaultInstance and dynamicMethod share that single object.
 */
package app.component;

public final class DefaultStringMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final DefaultStringMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String name = "";
    private String value = "";

    static {
        DefaultStringMessage defaultInstance = new DefaultStringMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DefaultStringMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite defaultStringMessage) {
        // Request 1 yields byte 1, 2 returns null via the break, 3 RawMessageInfo over
        // DEFAULT_INSTANCE, 4 a new message, 5 a MessageBuilder and 6 the shared default; other
        // values return null.
        switch (method - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                break;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new DefaultStringMessage();
            }
            case 4: {
                return new MessageBuilder(0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public static DefaultStringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
