/*
 * Holds one flag that starts true. Once something sets it to false, every later ensureMutable call
 * throws, and no code here sets it back.
 */
package app.component;

/**
 * Owner of SortedMapEntry values. Once `modifiable` is false, ensureMutable() throws
 * UnsupportedOperationException, so entries refuse setValue.
 */
public final class CompactSortedMap {
    public boolean modifiable = true;

    public final void ensureMutable() {
        if (!modifiable)
            throw new UnsupportedOperationException();
    }
}
