/*
 * Handles a long press on a PDF row. It checks that host casts to a non-null
 * AdminCategoryPdfActivity.AdapterCallback, then returns false so the press is not consumed.
 */
package app.category.adapter;

import android.view.View;

import app.catalog.PdfCategoryItem;

import com.miretia.app.home.AdminCategoryPdfActivity;

import java.util.Objects;

public class AdminCategoryPdfLongClickListener implements View.OnLongClickListener {
    public final AdminCategoryPdfAdapter adapter;
    public final PdfCategoryItem item;

    public AdminCategoryPdfLongClickListener(AdminCategoryPdfAdapter adminCategoryPdfAdapter, PdfCategoryItem pdfCategoryItem) {
        this.adapter = adminCategoryPdfAdapter;
        this.item = pdfCategoryItem;
    }

    @Override
    public boolean onLongClick(View v) {
        // ClassCastException follows for a host of another type, and NullPointerException for a
        // null host.
        Objects.requireNonNull((AdminCategoryPdfActivity.AdapterCallback) this.adapter.host);
        return false;
    }
}
