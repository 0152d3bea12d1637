/*
 * Value object for a task group, a display name plus a code, made Parcelable so it can travel in
 * Intent extras.
 */
package app.taskgroup;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskGroup implements Parcelable {

  public static final Parcelable.Creator<TaskGroup> CREATOR = new Parcelable.Creator() {

    @Override
    public Object createFromParcel(Parcel parcel) {
      return new TaskGroup(parcel);
    }

    @Override
    public Object[] newArray(int size) {
      return new TaskGroup[size];
    }

  };

  public String name;
  public String code;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Fields are written in the order name, code; the Parcel constructor must read them in that
    // same order or the two values swap.
    parcel.writeString(name);
    parcel.writeString(code);
  }

  public TaskGroup(Parcel parcel) {
    name = parcel.readString();
    code = parcel.readString();
  }

  public TaskGroup(String name, String code) {
    this.name = name;
    this.code = code;
  }
}
