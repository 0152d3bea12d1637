/*
 * Holds a submitted test's result and lets it travel as a Parcelable. The Parcel holds the six
 * kept values in a fixed order that CREATOR reads back and passes through the eleven-argument
 * constructor.
 */
package app.test.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A submitted test's result. Only the six values the result screen reads are kept of the eleven.
 */
public class TestReport implements Parcelable {
    public String name, score, totalMarks, correctCount, wrongCount, totalQuestions;

    /**
     * Parameter order differs from the field declaration: totalMarks comes before score, and
     * correctCount and wrongCount come after totalQuestions and attempted.
     */
    public TestReport(String name, String id, String totalMarks, String score, String timeTaken, String date,
                      String totalQuestions, String attempted, String correctCount, String wrongCount, String rank) {
        this.name = name;
        this.totalMarks = totalMarks;
        this.score = score;
        this.totalQuestions = totalQuestions;
        this.correctCount = correctCount;
        this.wrongCount = wrongCount;
    }

    public static final Creator<TestReport> CREATOR = new Creator<TestReport>() {
        @Override
        public TestReport createFromParcel(Parcel in) {
            String name = in.readString();
            String totalMarks = in.readString();
            String score = in.readString();
            String totalQuestions = in.readString();
            String correctCount = in.readString();
            // The sixth read is made inline as wrongCount, after correctCount; the empty strings
            // fill id, timeTaken, date, attempted and rank, which the constructor discards.
            return new TestReport(name, "", totalMarks, score, "", "", totalQuestions, "", correctCount, in.readString(), "");
        }

        @Override
        public TestReport[] newArray(int size) {
            return new TestReport[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order name, totalMarks, score, totalQuestions, correctCount, wrongCount must match
        // the reads in CREATOR.
        parcel.writeString(name);
        parcel.writeString(totalMarks);
        parcel.writeString(score);
        parcel.writeString(totalQuestions);
        parcel.writeString(correctCount);
        parcel.writeString(wrongCount);
    }
}
