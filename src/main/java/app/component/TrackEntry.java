/*
 * Value class over an array of formats. Equality and hash both use Arrays on that array, so they
 * stay consistent and element order matters.
 */
package app.component;

import java.util.Arrays;

/**
 * One group of tracks of the same content; equal when their formats are equal in order.
 */
public final class TrackEntry {
    public final Object[] formats;

    public TrackEntry(Object... formats) {
        // The varargs array is kept as given. An array passed in directly is shared, and changing
        // it later changes equals and hashCode.
        this.formats = formats;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TrackEntry && Arrays.equals(this.formats, ((TrackEntry) obj).formats);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.formats);
    }
}
