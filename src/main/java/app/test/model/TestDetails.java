/*
 * Carries the running test's title, duration and question count as strings in Parcelable form. The
 * seven-argument constructor drops id, totalMarks, category and description, so a parcelled copy
 * holds just three values.
 */
package app.test.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The test being taken: its title, its duration in whole minutes and its question count. Only
 * these three of the seven values are kept.
 */
public class TestDetails implements Parcelable {
    public String title, duration, totalQuestions;

    public TestDetails(String id, String title, String duration, String totalQuestions, String totalMarks,
                       String category, String description) {
        this.title = title;
        this.duration = duration;
        this.totalQuestions = totalQuestions;
    }

    public static final Creator<TestDetails> CREATOR = new Creator<TestDetails>() {
        @Override
        public TestDetails createFromParcel(Parcel in) {
            // Title and duration go into locals first so their read order is fixed before the
            // third read, made inline, becomes totalQuestions; the empty strings fill parameters
            // the constructor ignores.
            String title = in.readString();
            String duration = in.readString();
            return new TestDetails("", title, duration, in.readString(), "", "", "");
        }

        @Override
        public TestDetails[] newArray(int size) {
            return new TestDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Three strings in the order CREATOR reads them back.
        parcel.writeString(title);
        parcel.writeString(duration);
        parcel.writeString(totalQuestions);
    }
}
