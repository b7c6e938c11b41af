/*
 * Minimal in-process binder. Attaching itself under the descriptor lets a local interface lookup
 * return this object, and asBinder returns the same Binder.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The local side of a binder interface: a Binder that answers its own descriptor with itself. */
public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
