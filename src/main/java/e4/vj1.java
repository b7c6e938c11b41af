/*
 * Implements `wi1`: `zza()` always reports 45, and `b()` passes a new `vg1` bound to this object
 * to the session's `k` method.
 */
package e4;

public final class vj1 implements wi1 {
    public final b32 session;

    public vj1(ja0 session) {
        this.session = session;
    }

    @Override
    public final int zza() {
        return 45;
    }

    @Override
    public final a32 b() {
        return this.session.k(new vg1(this, 1));
    }

}
