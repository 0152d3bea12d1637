/*
 * Handles a long press on a top-level category card. It casts host to
 * AdminCategoryActivity.AdapterCallback, checks it for null, and leaves the press unconsumed by
 * returning false.
 */
package app.category.adapter;

import android.view.View;

import app.catalog.CategoryItem;

import com.miretia.app.home.AdminCategoryActivity;

import java.util.Objects;

public class AdminCategoryLongClickListener implements View.OnLongClickListener {
    public final AdminCategoryAdapter adapter;
    public final CategoryItem item;

    public AdminCategoryLongClickListener(AdminCategoryAdapter adminCategoryAdapter, CategoryItem categoryItem) {
        this.adapter = adminCategoryAdapter;
        this.item = categoryItem;
    }

    @Override
    public boolean onLongClick(View v) {
        // A wrong host type throws ClassCastException, and a null host throws
        // NullPointerException.
        Objects.requireNonNull((AdminCategoryActivity.AdapterCallback) this.adapter.host);
        return false;
    }
}
