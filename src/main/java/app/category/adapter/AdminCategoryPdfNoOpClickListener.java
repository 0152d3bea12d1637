/*
 * Handles a tap on a PDF row's delete icon. The handler only casts host to
 * AdminCategoryPdfActivity.AdapterCallback and checks it for null.
 */
package app.category.adapter;

import android.view.View;

import app.catalog.PdfCategoryItem;

import com.miretia.app.home.AdminCategoryPdfActivity;

import java.util.Objects;

public class AdminCategoryPdfNoOpClickListener implements View.OnClickListener {
    public final AdminCategoryPdfAdapter adapter;
    public final PdfCategoryItem item;

    public AdminCategoryPdfNoOpClickListener(AdminCategoryPdfAdapter adminCategoryPdfAdapter, PdfCategoryItem pdfCategoryItem) {
        this.adapter = adminCategoryPdfAdapter;
        this.item = pdfCategoryItem;
    }

    @Override
    public void onClick(View v) {
        // Other than throwing on a wrong-type or null host, the click has no effect.
        Objects.requireNonNull((AdminCategoryPdfActivity.AdapterCallback) this.adapter.host);
    }
}
