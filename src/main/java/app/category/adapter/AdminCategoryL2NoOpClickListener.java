/*
 * Handles a tap on a sub-category row's delete icon. The handler only casts host to
 * AdminCategoryL2Activity.AdapterCallback and checks it for null.
 */
package app.category.adapter;

import android.view.View;

import app.catalog.SubCategoryItem;

import com.miretia.app.home.AdminCategoryL2Activity;

import java.util.Objects;

public class AdminCategoryL2NoOpClickListener implements View.OnClickListener {
    public final AdminCategoryL2Adapter adapter;
    public final SubCategoryItem item;

    public AdminCategoryL2NoOpClickListener(AdminCategoryL2Adapter adminCategoryL2Adapter, SubCategoryItem subCategoryItem) {
        this.adapter = adminCategoryL2Adapter;
        this.item = subCategoryItem;
    }

    @Override
    public void onClick(View v) {
        // Throws ClassCastException for a host of another type and NullPointerException for a null
        // host; otherwise it has no effect.
        Objects.requireNonNull((AdminCategoryL2Activity.AdapterCallback) this.adapter.host);
    }
}
