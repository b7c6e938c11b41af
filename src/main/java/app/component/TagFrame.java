/*
 * Common Parcelable base for tag frames. It stores the id and reports 0 from describeContents,
 * meaning the parcel holds no file descriptors.
 */
package app.component;

import android.os.Parcelable;

/**
 * Base of the tag frames: `id` is the frame's four-letter id, e.g. "COMM".
 */
public abstract class TagFrame implements Parcelable {
    public final String id;

    public TagFrame(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
