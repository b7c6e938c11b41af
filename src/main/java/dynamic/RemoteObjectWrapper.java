/*
 * Keeps the given IBinder and returns that same reference from asBinder, adding no behaviour of
 * its own.
 */
package dynamic;

import android.os.IBinder;

/** The proxy side: an ObjectWrapper for a binder from another process. */
final class RemoteObjectWrapper implements ObjectWrapper {
    private final IBinder remote;

    RemoteObjectWrapper(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
