/*
 * Carries one question's outcome for the results list as ten strings: the text, four options,
 * explanation, solution, the chosen option, a correctness flag and attemptPercent. It is
 * Parcelable so instances can be put in an Intent or Bundle; the constructor, CREATOR and
 * writeToParcel must all keep the same ten-value order.
 */
package app.test.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A scored question for the result list. status is "1" for correct and "0" otherwise;
 * chosenOption is the chosen option's text or "0" when skipped.
 */
public class ReportQuestion implements Parcelable {
    public String question, optionA, optionB, optionC, optionD, explanation, solution, chosenOption, status, attemptPercent;

    public ReportQuestion(String question, String optionA, String optionB, String optionC, String optionD,
                          String explanation, String solution, String chosenOption, String status, String attemptPercent) {
        this.question = question;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.explanation = explanation;
        this.solution = solution;
        this.chosenOption = chosenOption;
        this.status = status;
        this.attemptPercent = attemptPercent;
    }

    public static final Creator<ReportQuestion> CREATOR = new Creator<ReportQuestion>() {
        @Override
        public ReportQuestion createFromParcel(Parcel in) {
            // The ten reads go straight in as constructor arguments; Java evaluates arguments left
            // to right, so they land in write order: question, optionA to optionD, explanation,
            // solution, chosenOption, status, attemptPercent.
            return new ReportQuestion(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public ReportQuestion[] newArray(int size) {
            return new ReportQuestion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Must mirror the constructor's parameter order, since CREATOR feeds the reads to it by
        // position.
        parcel.writeString(question);
        parcel.writeString(optionA);
        parcel.writeString(optionB);
        parcel.writeString(optionC);
        parcel.writeString(optionD);
        parcel.writeString(explanation);
        parcel.writeString(solution);
        parcel.writeString(chosenOption);
        parcel.writeString(status);
        parcel.writeString(attemptPercent);
    }
}
