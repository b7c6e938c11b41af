/*
 * Binder interface for an object wrapper. The stub's asInterface returns null for a null binder,
 * and returns the same-process implementation directly when the descriptor query finds one.
 * Otherwise it wraps the binder in a RemoteObjectWrapper proxy.
 */
package dynamic;

import android.os.IBinder;
import android.os.IInterface;

import binder.BinderStub;

public interface ObjectWrapper extends IInterface {

    abstract class ObjectWrapperStub extends BinderStub implements ObjectWrapper {
        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return local instanceof ObjectWrapper ? (ObjectWrapper) local : new RemoteObjectWrapper(binder);
        }

        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
