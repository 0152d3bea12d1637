/*
 * Opens the PDF list for a tapped sub-category. It passes the screen's type along with the item's
 * id and title to AdminCategoryPdfActivity.
 */
package app.category.adapter;

import android.content.Intent;
import android.view.View;

import app.catalog.SubCategoryItem;

import com.miretia.app.home.AdminCategoryL2Activity;
import com.miretia.app.home.AdminCategoryPdfActivity;

import java.util.Objects;

public class AdminCategoryL2OpenClickListener implements View.OnClickListener {
    public final AdminCategoryL2Adapter adapter;
    public final SubCategoryItem item;

    public AdminCategoryL2OpenClickListener(AdminCategoryL2Adapter adminCategoryL2Adapter, SubCategoryItem subCategoryItem) {
        this.adapter = adminCategoryL2Adapter;
        this.item = subCategoryItem;
    }

    @Override
    public void onClick(View v) {
        // The host must be AdminCategoryL2Activity.AdapterCallback, because the intent needs its
        // activity both as the context and for the type value.
        AdminCategoryL2Activity.AdapterCallback callback = (AdminCategoryL2Activity.AdapterCallback) this.adapter.host;
        Objects.requireNonNull(callback);
        // The extras are keyed "type", "parentId" and "title", and the item's id becomes the
        // parent of the opened list.
        Intent intent = new Intent(callback.activity, AdminCategoryPdfActivity.class);
        intent.putExtra("type", callback.activity.type);
        intent.putExtra("parentId", this.item.id);
        intent.putExtra("title", this.item.title);
        callback.activity.startActivity(intent);
    }
}
