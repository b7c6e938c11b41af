package app.component;

public final class DefaultProtoMessage extends gf2 implements mg2 {
    private static final DefaultProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ee2 description = ee2.k;

    static {
        DefaultProtoMessage defaultInstance = new DefaultProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        gf2.o(DefaultProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object s(int method, gf2 defaultProtoMessage) {
        switch (method - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                break;
            }
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return new vg2(DEFAULT_INSTANCE, "", objects);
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
