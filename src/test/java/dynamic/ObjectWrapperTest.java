/*
 * Checks how ObjectWrapperStub.asInterface resolves a binder. A binder from a local stub gives
 * back that same stub object. A binder made for another interface name is wrapped in a
 * RemoteObjectWrapper that hands back the original binder, and null gives null.
 */
package dynamic;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import binder.BinderStub;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectWrapperTest {
    /**
     * Adds nothing of its own; it only gives the tests a local stub instance.
     */
    private static final class Wrapper extends ObjectWrapper.ObjectWrapperStub {
    }

    @Test
    public void aLocalBinderGivesBackItsOwnWrapper() {
        Wrapper wrapper = new Wrapper();

        assertSame(wrapper, ObjectWrapper.ObjectWrapperStub.asInterface(wrapper.asBinder()));
    }

    @Test
    public void aBinderOfAnotherInterfaceIsProxied() {
        // Built with a different interface name, so asInterface must not take it for a local
        // ObjectWrapper.
        BinderStub other = new BinderStub("some.other.Interface");

        ObjectWrapper proxy = ObjectWrapper.ObjectWrapperStub.asInterface(other);

        assertTrue(proxy instanceof RemoteObjectWrapper);
        assertSame(other, proxy.asBinder());
        assertNull(ObjectWrapper.ObjectWrapperStub.asInterface(null));
    }
}
