package app.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProtoMessageTest {

    @Test
    public void messageAnswersTheRuntimeRequests() {
        DefaultStringMessage message = DefaultStringMessage.getDefaultInstance();
        assertSame(message, gf2.defaultInstances.get(DefaultStringMessage.class));
        assertEquals((byte) 1, message.s(1, null));
        assertNull(message.s(2, null));
        assertSame(message, ((vg2) message.s(3, null)).defaultInstance);
        assertTrue(message.s(4, null) instanceof DefaultStringMessage);
        assertNotSame(message, message.s(4, null));
        assertEquals(0, ((MessageBuilder) message.s(5, null)).kind);
        assertSame(message, message.s(6, null));
        assertNull(message.s(7, null));
        assertTrue(DefaultProtoMessage.getDefaultInstance().s(5, null) instanceof DefaultProtoMessageBuilder);
    }
}
