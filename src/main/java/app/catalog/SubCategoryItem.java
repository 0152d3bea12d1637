/*
 * Holds one second-level category (title, id, image link, order, type and the id of its parent
 * category) and can be passed between Android components as a Parcelable.
 */
package app.catalog;

import android.os.Parcel;
import android.os.Parcelable;

public class SubCategoryItem implements Parcelable {

    public static final Parcelable.Creator<SubCategoryItem> CREATOR = new Parcelable.Creator<SubCategoryItem>() {
        @Override
        public SubCategoryItem createFromParcel(Parcel in) {
            return new SubCategoryItem(in);
        }

        @Override
        public SubCategoryItem[] newArray(int size) {
            return new SubCategoryItem[size];
        }
    };
    public String id, title, imageUrl, parentId;
    public long order, type;

    /**
     * Reading order must match writeToParcel exactly: title, id, order, imageUrl, type, parentId;
     * any mismatch would read longs where strings were written.
     */
    public SubCategoryItem(Parcel in) {
        this.title = in.readString();
        this.id = in.readString();
        this.order = in.readLong();
        this.imageUrl = in.readString();
        this.type = in.readLong();
        this.parentId = in.readString();
    }

    /**
     * Parameters start with title, then id, unlike the field declaration; AdminSubCategoryListener
     * passes its values in this order.
     */
    public SubCategoryItem(String title, String id, long order, String imageUrl, long type, String parentId) {
        this.title = title;
        this.id = id;
        this.order = order;
        this.imageUrl = imageUrl;
        this.type = type;
        this.parentId = parentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(id);
        parcel.writeLong(order);
        parcel.writeString(imageUrl);
        parcel.writeLong(type);
        // parentId is written last, matching the last read in the Parcel constructor.
        parcel.writeString(parentId);
    }
}
