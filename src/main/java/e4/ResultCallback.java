/*
 * Single-method callback that receives a result as an untyped Object.
 */
package e4;

public interface ResultCallback {
    void onResult(Object obj);
}
