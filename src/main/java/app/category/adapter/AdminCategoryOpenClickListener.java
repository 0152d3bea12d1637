/*
 * Opens the next screen when a top-level category card is tapped. The activity's type picks the
 * target: either the second category level or the PDF list directly. Both targets get the same
 * three extras, so the next screen knows the type, the parent category id and the title to show.
 */
package app.category.adapter;

import android.content.Intent;
import android.view.View;

import app.catalog.CategoryItem;

import com.miretia.app.home.AdminCategoryActivity;
import com.miretia.app.home.AdminCategoryL2Activity;
import com.miretia.app.home.AdminCategoryPdfActivity;

public class AdminCategoryOpenClickListener implements View.OnClickListener {
    public final AdminCategoryAdapter adapter;
    public final CategoryItem item;

    public AdminCategoryOpenClickListener(AdminCategoryAdapter adminCategoryAdapter, CategoryItem categoryItem) {
        this.adapter = adminCategoryAdapter;
        this.item = categoryItem;
    }

    @Override
    public void onClick(View v) {
        // No null check is made here, so a null host fails with NullPointerException at
        // callback.activity.
        AdminCategoryActivity.AdapterCallback callback = (AdminCategoryActivity.AdapterCallback) this.adapter.host;
        int type = callback.activity.type;
        Intent intent;
        // These types hold PDFs directly; the others open a second category level
        if (type != 0 && type != 2 && type != 7 && type != 3 && type != 8 && type != 9) {
            // For example, type 5 is not in the list and opens AdminCategoryL2Activity.
            intent = new Intent(callback.activity, AdminCategoryL2Activity.class);
        } else {
            // Type 0, 2, 3, 7, 8 or 9 reaches here; for example, type 3 opens
            // AdminCategoryPdfActivity.
            intent = new Intent(callback.activity, AdminCategoryPdfActivity.class);
        }
        intent.putExtra("type", callback.activity.type);
        // The item's id is passed as parentId for the next screen.
        intent.putExtra("parentId", this.item.id);
        intent.putExtra("title", this.item.title);
        callback.activity.startActivity(intent);
    }
}
