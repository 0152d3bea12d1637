/*
 * Holds one PDF entry (title, id, link to the PDF, order, type and the id of its parent category)
 * and can be passed between Android components as a Parcelable.
 */
package app.catalog;

import android.os.Parcel;
import android.os.Parcelable;

public class PdfCategoryItem implements Parcelable {

    public static final Parcelable.Creator<PdfCategoryItem> CREATOR = new Parcelable.Creator<PdfCategoryItem>() {
        @Override
        public PdfCategoryItem createFromParcel(Parcel in) {
            return new PdfCategoryItem(in);
        }

        @Override
        public PdfCategoryItem[] newArray(int size) {
            return new PdfCategoryItem[size];
        }
    };
    public String id, title, pdfUrl, parentId;
    public long order, type;

    /**
     * Reading order must match writeToParcel exactly: title, id, order, pdfUrl, type, parentId; a
     * mismatch would read longs where strings were written and garble the item.
     */
    public PdfCategoryItem(Parcel in) {
        this.title = in.readString();
        this.id = in.readString();
        this.order = in.readLong();
        this.pdfUrl = in.readString();
        this.type = in.readLong();
        this.parentId = in.readString();
    }

    /**
     * Parameters start with title, then id, unlike the field declaration; AdminCategoryPdfListener
     * passes its values in this order.
     */
    public PdfCategoryItem(String title, String id, long order, String pdfUrl, long type, String parentId) {
        this.title = title;
        this.id = id;
        this.order = order;
        this.pdfUrl = pdfUrl;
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
        parcel.writeString(pdfUrl);
        parcel.writeLong(type);
        // parentId goes last here and is read last in the Parcel constructor.
        parcel.writeString(parentId);
    }
}
