/*
 * Holds a name and an id, and can be sent between Android components as a Parcelable.
 */
package app.catalog;

import android.os.Parcel;
import android.os.Parcelable;

public class NamedItem implements Parcelable {

    public static final Parcelable.Creator<NamedItem> CREATOR = new Parcelable.Creator<NamedItem>() {
        @Override
        public NamedItem createFromParcel(Parcel in) {
            return new NamedItem(in);
        }

        @Override
        public NamedItem[] newArray(int size) {
            return new NamedItem[size];
        }
    };
    public String id, name;

    /**
     * Reads name then id, the same order writeToParcel writes them; changing one side alone would
     * swap the two values.
     */
    public NamedItem(Parcel in) {
        this.name = in.readString();
        this.id = in.readString();
    }

    public NamedItem(String name, String id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(id);
    }
}
