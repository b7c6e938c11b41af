/*
 * Holds an ID3-style "COMM" comment frame with a language, a description and a text, and moves it
 * through Android Parcels. The Parcel constructor reads the three strings in the same order that
 * writeToParcel writes them, so the two must change together.
 */
package app.component;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentFrame extends TagFrame {
    public static final Parcelable.Creator<CommentFrame> CREATOR = new CommentFrameCreator();
    public final String description;
    public final String language;
    public final String text;

    public CommentFrame(String description, String text) {
        super("COMM");
        // The two-argument form always sets "und", the ISO 639-2 code for an undetermined
        // language.
        this.language = "und";
        this.description = description;
        this.text = text;
    }

    public CommentFrame(Parcel parcel) {
        super("COMM");
        String string = parcel.readString();
        this.language = string;
        this.description = parcel.readString();
        this.text = parcel.readString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.language);
        parcel.writeString(this.description);
        parcel.writeString(this.text);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CommentFrame.class == obj.getClass()) {
            CommentFrame other = (CommentFrame) obj;
            // Equality looks only at the three strings and never at the frame id passed to the
            // superclass.
            if (Util.areEqual(this.description, other.description) && Util.areEqual(this.language, other.language) && Util.areEqual(this.text, other.text)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.language;
        int iHashCode = str != null ? str.hashCode() : 0;
        String str2 = this.description;
        // The hash starts from 527 (17 * 31). With all three fields null, the result is 527 * 31 *
        // 31 = 506447.
        int iHashCode2 = ((iHashCode + 527) * 31) + (str2 != null ? str2.hashCode() : 0);
        String str3 = this.text;
        return (iHashCode2 * 31) + (str3 != null ? str3.hashCode() : 0);
    }
}
