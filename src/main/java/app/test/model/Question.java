/*
 * Holds one bank question with its four options, answer, explanation and category, plus the user's
 * pick as an int. getSelectedAnswer turns that pick into option text, and the Parcelable pair
 * writes and reads the nine values in one fixed order so a Question can be put in an Intent or
 * Bundle.
 */
package app.test.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One question of the bank. selectedOption is the chosen option (1 to 4), 0 while unanswered.
 */
public class Question implements Parcelable {
    public String question, optionOne, optionTwo, optionThree, optionFour, answer, explanation, category;
    public int selectedOption;

    /**
     * The no-argument constructor lets an instance be built field by field, as the Gson load of
     * the question bank does.
     */
    public Question() {
    }

    /** The chosen option's text, "0" when none is chosen. */
    public String getSelectedAnswer() {
        // Any value other than 1 to 4 falls to the default; e.g. selectedOption 0 gives "0", 3
        // gives optionThree.
        switch (selectedOption) {
            case 1: return optionOne;
            case 2: return optionTwo;
            case 3: return optionThree;
            case 4: return optionFour;
            default: return "0";
        }
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(question);
        parcel.writeString(optionOne);
        parcel.writeString(optionTwo);
        parcel.writeString(optionThree);
        parcel.writeString(optionFour);
        parcel.writeString(answer);
        parcel.writeString(explanation);
        parcel.writeString(category);
        parcel.writeInt(selectedOption);
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering one side alone shifts every
     * later value into the wrong field, with selectedOption read last as an int.
     */
    public Question(Parcel in) {
        question = in.readString();
        optionOne = in.readString();
        optionTwo = in.readString();
        optionThree = in.readString();
        optionFour = in.readString();
        answer = in.readString();
        explanation = in.readString();
        category = in.readString();
        selectedOption = in.readInt();
    }
}
