/*
 * zza always reports 30; b hands a new uh1 built around this object to session.k and returns
 * whatever k returns.
 */
package e4;

import android.os.Bundle;

public final class BundleSignalSource implements wi1 {
    public final b32 session;
    public final Bundle bundle;

    public BundleSignalSource(ja0 session, Bundle bundle) {
        this.session = session;
        this.bundle = bundle;
    }

    @Override
    public final int zza() {
        return 30;
    }

    @Override
    public final a32 b() {
        return this.session.k(new uh1(this));
    }
}
