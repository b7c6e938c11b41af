// Stand-in for the ads SDK's dependency-injection graph under its minified names (not served): the factories, configs and products that vh0, BundleSignalSource, SwitchingProvider, ByteFieldsMessage, DataSource and vj1 use.
package e4;

import dagger.internal.Provider;

final class ByteFieldsMessageBuilder extends AdsStandIn { ByteFieldsMessageBuilder(Object... a) { super(a); } }
interface DataSpec { }
interface a32 { }
interface ap0 { }
interface aq0 { }
final class au0 extends AdsStandIn { au0(Object... a) { super(a); } }
interface b32 { a32 k(Object task); }
interface bo1 { }
final class bp0 extends AdsStandIn { bp0(Object... a) { super(a); } }
final class bq0 extends AdsStandIn { bq0(Object... a) { super(a); } }
final class bu0 extends AdsStandIn { bu0(Object... a) { super(a); } }
final class c11 extends AdsStandIn { c11(Object... a) { super(a); } }
final class c90 extends AdsStandIn { c90(Object... a) { super(a); } }
final class cg0 extends AdsStandIn { cg0(Object... a) { super(a); } }
final class cq0 extends AdsStandIn { cq0(Object... a) { super(a); } }
final class ct0 extends AdsStandIn { ct0(Object... a) { super(a); } }
final class cu0 extends AdsStandIn { cu0(Object... a) { super(a); } }
final class d_2 { static final Object t = new Object(); }
final class dj0 extends AdsStandIn { dj0(Object... a) { super(a); } }
final class dk0 extends AdsStandIn { dk0(Object... a) { super(a); } }
final class do0 extends AdsStandIn { do0(Object... a) { super(a); } }
interface do1 { }
interface dr1 { }
final class du0 extends AdsStandIn { du0(Object... a) { super(a); } }
final class ep0 extends AdsStandIn { ep0(Object... a) { super(a); } }
interface eq0 { }
final class et0 extends AdsStandIn { et0(Object... a) { super(a); } }
final class eu0 extends AdsStandIn { eu0(Object... a) { super(a); } }
final class fu0 extends AdsStandIn { fu0(Object... a) { super(a); } }
final class go0 extends AdsStandIn { go0(Object... a) { super(a); } }
interface gt0 { }
final class gu0 extends AdsStandIn { gu0(Object... a) { super(a); } }
final class hg0 extends AdsStandIn { hg0(Object... a) { super(a); } }
final class hj0 extends AdsStandIn { hj0(Object... a) { super(a); } }
final class hk0 extends AdsStandIn { hk0(Object... a) { super(a); } }
final class ho0 extends AdsStandIn { ho0(Object... a) { super(a); } }
interface hq0 { }
interface hu0 { }
final class ig0 extends AdsStandIn { ig0(Object... a) { super(a); } }
final class ik0 extends AdsStandIn { ik0(Object... a) { super(a); } }
final class in0 { bo1 appInfo; un1 failureChecker; String phoneSpec; wn1 str() { return null; } }
final class io0 extends AdsStandIn { io0(Object... a) { super(a); } }
interface ja0 extends b32 { }
final class jc1 extends AdsStandIn { jc1(Object... a) { super(a); } }
final class jg0 extends AdsStandIn { jg0(Object... a) { super(a); } }
final class jk0 extends AdsStandIn { jk0(Object... a) { super(a); } }
final class jn0 extends AdsStandIn { jn0(Object... a) { super(a); } }
final class jo0 extends AdsStandIn { jo0(Object... a) { super(a); } }
final class jq0 extends AdsStandIn { jq0(Object... a) { super(a); } }
interface k31 { }
final class ka0 { static ja0 a = task -> null, f = task -> null; }
final class kg1 extends AdsStandIn { kg1(Object... a) { super(a); } }
final class kk0 extends AdsStandIn { kk0(Object... a) { super(a); } }
final class ko0 extends AdsStandIn { ko0(Object... a) { super(a); } }
interface kr0 { }
final class ks0 extends AdsStandIn { ks0(Object... a) { super(a); } }
final class l11 extends AdsStandIn { l11(Object... a) { super(a); } }
final class l81 extends AdsStandIn { l81(Object... a) { super(a); } }
final class lk0 extends AdsStandIn { lk0(Object... a) { super(a); } }
final class ln0 extends AdsStandIn { ln0(Object... a) { super(a); } }
final class lp0 extends AdsStandIn { lp0(Object... a) { super(a); } }
interface lq0 { }
final class lt0 extends AdsStandIn { lt0(Object... a) { super(a); } }
interface me0 { }
final class mi0 extends AdsStandIn { mi0(Object... a) { super(a); } }
final class mk0 extends AdsStandIn { mk0(Object... a) { super(a); } }
final class mn0 extends AdsStandIn { mn0(Object... a) { super(a); } }
final class mo0 extends AdsStandIn { mo0(Object... a) { super(a); } }
interface mt0 { }
interface n01 { }
final class n42 extends AdsStandIn { n42(Object... a) { super(a); } }
final class n80 extends AdsStandIn { n80(Object... a) { super(a); } }
final class ni0 extends AdsStandIn { ni0(Object... a) { super(a); } }
final class nk0 extends AdsStandIn { nk0(Object... a) { super(a); } }
interface nn0 { }
final class no0 extends AdsStandIn { no0(Object... a) { super(a); } }
interface nq0 { }
interface nu0 { }
final class o00 { static final Object m = new Object(); }
final class oi0 extends AdsStandIn { oi0(Object... a) { super(a); } }
final class ok0 extends AdsStandIn { ok0(Object... a) { super(a); } }
final class on0 extends AdsStandIn { on0(Object... a) { super(a); } }
final class oo0 extends AdsStandIn { oo0(Object... a) { super(a); } }
final class oq0 extends AdsStandIn { oq0(Object... a) { super(a); } }
interface or0 { }
final class p01 extends AdsStandIn { p01(Object... a) { super(a); } }
final class pg0 extends AdsStandIn { pg0(Object... a) { super(a); } }
final class po0 extends AdsStandIn { po0(Object... a) { super(a); } }
final class q11 extends AdsStandIn { q11(Object... a) { super(a); } }
final class qj0 extends AdsStandIn { qj0(Object... a) { super(a); } }
interface qm1 { }
final class qo0 extends AdsStandIn { qo0(Object... a) { super(a); } }
final class qq0 extends AdsStandIn { qq0(Object... a) { super(a); } }
final class qu0 extends AdsStandIn { qu0(Object... a) { super(a); } }
final class rg1 extends AdsStandIn { rg1(Object... a) { super(a); } }
final class rn0 extends AdsStandIn { rn0(Object... a) { super(a); } }
final class ro0 extends AdsStandIn { ro0(Object... a) { super(a); } }
final class rp0 extends AdsStandIn { rp0(Object... a) { super(a); } }
interface rr0 { }
interface ru0 { }
interface s81 { }
interface st0 { }
final class su0 extends AdsStandIn { su0(Object... a) { super(a); } }
final class tk0 extends AdsStandIn { tk0(Object... a) { super(a); } }
final class to0 extends AdsStandIn { to0(Object... a) { super(a); } }
final class tp0 extends AdsStandIn { tp0(Object... a) { super(a); } }
interface tq0 { }
final class tr extends AdsStandIn { static final tr k = new tr(); tr(Object... a) { super(a); } }
final class tt0 extends AdsStandIn { tt0(Object... a) { super(a); } }
final class u01 extends AdsStandIn { u01(Object... a) { super(a); } }
interface ub1 { }
final class uh1 extends AdsStandIn { uh1(Object... a) { super(a); } }
final class ul0 extends AdsStandIn { ul0(Object... a) { super(a); } }
interface un1 { }
final class uo0 extends AdsStandIn { uo0(Object... a) { super(a); } }
interface up0 { }
final class us0 extends AdsStandIn { us0(Object... a) { super(a); } }
final class v61 extends AdsStandIn { v61(Object... a) { super(a); } }
final class v70 extends AdsStandIn { v70(Object... a) { super(a); } }
final class vb1 extends AdsStandIn { vb1(Object... a) { super(a); } }
final class vg1 extends AdsStandIn { vg1(Object... a) { super(a); } }
final class vo0 extends AdsStandIn { vo0(Object... a) { super(a); } }
interface wi1 { int zza(); a32 b(); }
final class wl0 extends AdsStandIn { wl0(Object... a) { super(a); } }
interface wn1 { }
final class wz0 extends AdsStandIn { wz0(Object... a) { super(a); } }
final class x70 extends AdsStandIn { x70(Object... a) { super(a); } }
final class xh0 { Provider A, A0, B0, C0, D, D0, E0, F0, G0, H0, I0, J0, K0, L0, M0, N0, O, O0, P0, Q0, R0, S0, T0, b0, c0, d0, e, f, g, h, l, m, o0, p0, q0, r0, s0, u0, v0, w0, x0, y0, z0; xh0b b; }
final class xh0b { java.util.Set g; qm1 o; }
final class xj0 extends AdsStandIn { xj0(Object... a) { super(a); } }
final class xm0 extends AdsStandIn { xm0(Object... a) { super(a); } }
final class xz0 extends AdsStandIn { xz0(Object... a) { super(a); } }
final class yo1 extends AdsStandIn { yo1(Object... a) { super(a); } }
class yt0 { nu0 a; me0 b; }
interface yt1 { }
abstract class yz0 { public abstract xz0 o(); public abstract up0 j(); public abstract eq0 k(); public abstract mt0 m(); public abstract hu0 n(); public abstract n01 p(); }
final class z7 extends AdsStandIn { z7(Object... a) { super(a); } }
final class zg0 { Provider A, K, M, N, O, f0, g, g0, h, k, l, l0, m, m0, n0, o, r0; }
interface zq0 { }
final class zr0 extends AdsStandIn { zr0(Object... a) { super(a); } }
final class zt0 extends AdsStandIn { zt0(Object... a) { super(a); } }
final class zz0 extends yt0 { java.util.Set b(ap0 mapper) { return java.util.Collections.emptySet(); } }
