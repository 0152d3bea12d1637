/*
 * Holds a note's title, date and content as strings and makes it Parcelable, so a whole note can
 * travel as an Intent extra to the editor screen. The fields are written and read back in one
 * fixed order (title, date, content), and CREATOR is what the framework calls to rebuild a note
 * from that parcel.
 */
package app.notes;

import android.os.Parcel;
import android.os.Parcelable;

public class Note implements Parcelable {
    public String title;
    public String date;
    public String content;


    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.date);
        parcel.writeString(this.content);
    }

    public int describeContents() {
        return 0;
    }

    public Note(Parcel in) {
        this.title = in.readString();
        this.date = in.readString();
        this.content = in.readString();
    }


    public static final Parcelable.Creator<Note> CREATOR = new Parcelable.Creator<Note>() {
        @Override
        public Note createFromParcel(Parcel source) {return new Note(source);}
        @Override
        public Note[] newArray(int size) {
            return new Note[size];
        }
    };

    public Note(String title, String date, String content) {
        this.title = title;
        this.date = date;
        this.content = content;
    }
}
