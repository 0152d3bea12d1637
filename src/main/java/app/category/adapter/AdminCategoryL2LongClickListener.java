/*
 * Handles a long press on a sub-category card by casting the adapter's host to
 * AdminCategoryL2Activity.AdapterCallback and checking that it is not null.
 */
package app.category.adapter;

import android.view.View;

import app.catalog.SubCategoryItem;

import com.miretia.app.home.AdminCategoryL2Activity;

import java.util.Objects;

public class AdminCategoryL2LongClickListener implements View.OnLongClickListener {
    public final AdminCategoryL2Adapter adapter;
    public final SubCategoryItem item;

    public AdminCategoryL2LongClickListener(AdminCategoryL2Adapter adminCategoryL2Adapter, SubCategoryItem subCategoryItem) {
        this.adapter = adminCategoryL2Adapter;
        this.item = subCategoryItem;
    }

    @Override
    public boolean onLongClick(View v) {
        // A host of another type throws ClassCastException, and a null host throws
        // NullPointerException.
        Objects.requireNonNull((AdminCategoryL2Activity.AdapterCallback) this.adapter.host);
        // Returning false reports the long click as not consumed.
        return false;
    }
}
