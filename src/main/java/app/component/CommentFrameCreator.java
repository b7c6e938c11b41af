/*
 * Parcelable creator for CommentFrame. createFromParcel passes the parcel to CommentFrame's parcel
 * constructor, which must read the fields in the order writeToParcel wrote them. newArray returns
 * an all-null array of the requested length.
 */
package app.component;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a CommentFrame from the parcel CommentFrame.writeToParcel wrote.
 */
public final class CommentFrameCreator implements Parcelable.Creator<CommentFrame> {
    @Override
    public final CommentFrame createFromParcel(Parcel parcel) {
        return new CommentFrame(parcel);
    }

    @Override
    public final CommentFrame[] newArray(int size) {
        return new CommentFrame[size];
    }
}
