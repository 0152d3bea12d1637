/*
 * Handles a tap on a top-level category's delete icon. It casts host to
 * AdminCategoryActivity.AdapterCallback and checks it for null.
 */
package app.category.adapter;

import android.view.View;

import app.catalog.CategoryItem;

import com.miretia.app.home.AdminCategoryActivity;

import java.util.Objects;

public class AdminCategoryNoOpClickListener implements View.OnClickListener {
    public final AdminCategoryAdapter adapter;
    public final CategoryItem item;

    public AdminCategoryNoOpClickListener(AdminCategoryAdapter adminCategoryAdapter, CategoryItem categoryItem) {
        this.adapter = adminCategoryAdapter;
        this.item = categoryItem;
    }

    @Override
    public void onClick(View v) {
        // Apart from ClassCastException or NullPointerException on a bad host, the tap changes
        // nothing.
        Objects.requireNonNull((AdminCategoryActivity.AdapterCallback) this.adapter.host);
    }
}
