// Stand-in for a minified Google Mobile Ads name: the interstitial load callback
// (c = loaded, b = failed to load).
package g3;

import w2.i_2;

public abstract class b_2 {
    public abstract void c(Object result);

    public abstract void b(i_2 error);
}
