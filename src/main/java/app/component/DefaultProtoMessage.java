/*
 * Protobuf-lite message with one ByteSequence field, hooked into the GeneratedMessageLite runtime
 * through a registered default instance and the dynamicMethod dispatcher. The static block creates
 * the shared DEFAULT_INSTANCE once at class load and registers it. dynamicMethod then answers the
 * runtime's numbered requests with that instance, fresh instances, a builder or schema info.
 */
package app.component;

public final class DefaultProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final DefaultProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ByteSequence description = ByteSequence.EMPTY;

    static {
        DefaultProtoMessage defaultInstance = new DefaultProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DefaultProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite defaultProtoMessage) {
        // Subtracting one maps request 1 to case 0. Request 1 yields byte 1, 2 falls through to
        // null, 3 builds RawMessageInfo around DEFAULT_INSTANCE, 4 a new message, 5 a builder and
        // 6 the shared default; any other value returns null.
        switch (method - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                break;
            }
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new DefaultProtoMessage();
            }
            case 4: {
                return new DefaultProtoMessageBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public static DefaultProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
