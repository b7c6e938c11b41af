// Stand-in for a cache store of the ads SDK's graph (not served).
package cache;

public final class CacheStore extends app.component.AdsStandIn {
    public CacheStore(Object... a) {
        super(a);
    }
}
