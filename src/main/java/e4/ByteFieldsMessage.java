/*
 * A GeneratedMessageLite subclass whose single default instance is registered with the base class
 * when the class loads, and whose dynamicMethod answers the runtime's numbered requests; every new
 * message starts with its three ByteSequence fields set to ByteSequence.EMPTY and zze at 0.
 */
package e4;

import app.component.ByteSequence;
import app.component.GeneratedMessageLite;
import app.component.MessageLiteOrBuilder;
import app.component.RawMessageInfo;

public final class ByteFieldsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ByteFieldsMessage DEFAULT_INSTANCE = new ByteFieldsMessage();
    private int zze;
    private ByteSequence zzf;
    private ByteSequence zzg;
    private ByteSequence zzh;

    static {
        GeneratedMessageLite.registerDefaultInstance(ByteFieldsMessage.class, DEFAULT_INSTANCE);
    }

    public ByteFieldsMessage() {
        ByteSequence byteSequence = ByteSequence.EMPTY;
        this.zzf = byteSequence;
        this.zzg = byteSequence;
        this.zzh = byteSequence;
    }

    public static ByteFieldsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // Requests count from 1, so after the shift: 1 gives byte 1, 3 gives message info over
        // DEFAULT_INSTANCE, 4 a new message, 5 a new builder, 6 DEFAULT_INSTANCE, and 2, 7 or
        // anything else null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (i2 == 3) {
            return new ByteFieldsMessage();
        }
        if (i2 == 4) {
            return new ByteFieldsMessageBuilder();
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

}
