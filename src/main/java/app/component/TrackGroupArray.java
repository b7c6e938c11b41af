/*
 * Value wrapper around a TrackEntry array, with element-wise equality and a lazily cached hash.
 */
package app.component;

import java.util.Arrays;

public final class TrackGroupArray {
    public int cachedHashCode;
    public final TrackEntry[] trackGroups;

    public TrackGroupArray(TrackEntry ... trackGroupArray) {
        // The caller's array is stored without copying.
        this.trackGroups = trackGroupArray;
    }

    public final TrackEntry get(int i) {
        return this.trackGroups[i];
    }

    @Override
    public final boolean equals(Object object) {
        boolean equal = object == null || this.getClass() != object.getClass() ? false : Arrays.equals(this.trackGroups, ((TrackGroupArray)object).trackGroups);
        return equal;
    }

    @Override
    public final int hashCode() {
        int cached;
        int result = cached = this.cachedHashCode;
        if (cached == 0) {
            // A cached 0 means the hash has not been computed yet. For example, an empty array
            // hashes to 1, giving 528. A hash that sums to 0 is recomputed on every call.
            this.cachedHashCode = result = Arrays.hashCode(this.trackGroups) + 527;
        }
        return result;
    }
}
