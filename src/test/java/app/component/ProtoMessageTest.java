/*
 * Checks that DefaultStringMessage registers its default instance by class and answers each
 * numbered dynamicMethod request, and that DefaultProtoMessage's builder request yields its own
 * builder type.
 */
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
        assertSame(message, GeneratedMessageLite.defaultInstances.get(DefaultStringMessage.class));
        // Requests count from 1: the expected answers are byte 1 for 1, null for 2, message info
        // over the default for 3, a new message for 4, a builder of kind 0 for 5, the default for
        // 6 and null for 7.
        assertEquals((byte) 1, message.dynamicMethod(1, null));
        assertNull(message.dynamicMethod(2, null));
        assertSame(message, ((RawMessageInfo) message.dynamicMethod(3, null)).defaultInstance);
        assertTrue(message.dynamicMethod(4, null) instanceof DefaultStringMessage);
        assertNotSame(message, message.dynamicMethod(4, null));
        assertEquals(0, ((MessageBuilder) message.dynamicMethod(5, null)).kind);
        assertSame(message, message.dynamicMethod(6, null));
        assertNull(message.dynamicMethod(7, null));
        assertTrue(DefaultProtoMessage.getDefaultInstance().dynamicMethod(5, null) instanceof DefaultProtoMessageBuilder);
    }
}
