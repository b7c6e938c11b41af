// Stand-in for a minified Google Mobile Ads name: the error of an ad that failed to load.
package w2;

public class i_2 {
}
