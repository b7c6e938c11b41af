/*
 * Checks that CommentFrame equality is by value, including a null description, and that a frame
 * survives a Parcel round trip. It also checks that TrackGroupArray equality and hash follow its
 * entries in order.
 */
package app.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FramesTest {

    @Test
    public void framesAndTrackGroupsAreEqualByValueAndFramesTravelInAParcel() {
        assertEquals(new CommentFrame(null, "t"), new CommentFrame(null, "t"));
        assertNotEquals(new CommentFrame("d", "t"), new CommentFrame("d", "u"));

        CommentFrame frame = new CommentFrame("d", "t");
        Parcel parcel = Parcel.obtain();
        frame.writeToParcel(parcel, 0);
        // Rewinding to position 0 is needed; without it, createFromParcel would start reading at
        // the end of what was written.
        parcel.setDataPosition(0);
        assertEquals(frame, CommentFrame.CREATOR.createFromParcel(parcel));
        parcel.recycle();

        TrackGroupArray groups = new TrackGroupArray(new TrackEntry("a", "b"), new TrackEntry("c"));
        TrackGroupArray same = new TrackGroupArray(new TrackEntry("a", "b"), new TrackEntry("c"));
        assertEquals(groups, same);
        assertEquals(groups.hashCode(), same.hashCode());
        // The same two entries in reverse order are unequal, so order is part of the value.
        assertNotEquals(groups, new TrackGroupArray(new TrackEntry("c"), new TrackEntry("a", "b")));
    }
}
