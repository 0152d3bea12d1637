/*
 * Holds one test's display fields as strings and makes them Parcelable so they can be passed
 * inside a Bundle or Intent.
 */
package app.test.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TestItem implements Parcelable  {
    public String title,subtitle,minutes,questionCount;

    public TestItem(String title,String subtitle,String minutes,String questionCount){
        this.title=title;
        this.subtitle=subtitle;
        this.minutes=minutes;
        this.questionCount=questionCount;
    }

    /**
     * Rebuilds items through the Parcel constructor; newArray supplies typed arrays for parcelled
     * lists.
     */
    public static final Creator<TestItem> CREATOR = new Creator<TestItem>() {
        @Override
        public TestItem createFromParcel(Parcel in) {
            return new TestItem(in);
        }

        @Override
        public TestItem[] newArray(int size) {
            return new TestItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Fields are written in this order and the Parcel constructor reads them back in the same
        // order; changing one side alone would swap values between fields.
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(minutes);
        parcel.writeString(questionCount);
    }

    public TestItem(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        minutes = in.readString();
        questionCount = in.readString();
    }
}
