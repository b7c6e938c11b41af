package app.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

// CommentFrame's Parcel round trip is not tested here: Parcel needs the Android runtime.
public class FramesTest {

    @Test
    public void framesAndTrackGroupsAreEqualByValue() {
        assertEquals(new CommentFrame(null, "t"), new CommentFrame(null, "t"));
        assertNotEquals(new CommentFrame("d", "t"), new CommentFrame("d", "u"));

        TrackGroupArray groups = new TrackGroupArray(new TrackEntry("a", "b"), new TrackEntry("c"));
        TrackGroupArray same = new TrackGroupArray(new TrackEntry("a", "b"), new TrackEntry("c"));
        assertEquals(groups, same);
        assertEquals(groups.hashCode(), same.hashCode());
        assertNotEquals(groups, new TrackGroupArray(new TrackEntry("c"), new TrackEntry("a", "b")));
    }
}
