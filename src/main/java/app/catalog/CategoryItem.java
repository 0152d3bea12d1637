/*
 * Carries one top-level category (title, id, image link, order and type) and lets Android pass it
 * between components as a Parcelable.
 */
package app.catalog;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryItem implements Parcelable {

    /**
     * Rebuilds items through the Parcel constructor; newArray only makes an empty array of the
     * requested size.
     */
    public static final Creator<CategoryItem> CREATOR = new Creator<CategoryItem>() {
        @Override
        public CategoryItem createFromParcel(Parcel parcel) {
            return new CategoryItem(parcel);
        }

        @Override
        public CategoryItem[] newArray(int i) {
            return new CategoryItem[i];
        }
    };
    public String id, title, imageUrl;
    public long order, type;

    /**
     * Reads in exactly the order writeToParcel writes: title, id, order, imageUrl, type; changing
     * one side without the other mixes the values up.
     */
    public CategoryItem(Parcel parcel) {
        title = parcel.readString();
        id = parcel.readString();
        order = parcel.readLong();
        imageUrl = parcel.readString();
        type = parcel.readLong();
    }

    public CategoryItem(String title, String id, long order, String imageUrl, long type) {
        this.title = title;
        this.id = id;
        this.order = order;
        this.imageUrl = imageUrl;
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Zero, since the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(id);
        parcel.writeLong(order);
        parcel.writeString(imageUrl);
        parcel.writeLong(type);
    }
}
