// Stand-in for a factory of the ads SDK's graph, under its minified name (not served).
package l3;

public final class g_2 extends e4.AdsStandIn {
    public g_2(Object... a) {
        super(a);
    }
}
