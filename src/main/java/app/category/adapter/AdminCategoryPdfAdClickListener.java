/*
 * Handles a tap on a PDF row. It records the row's pdfUrl on AdminCategoryPdfActivity, then either
 * shows the interstitial ad or opens the PDF at once.
 */
package app.category.adapter;

import android.util.Log;
import android.view.View;

import app.catalog.PdfCategoryItem;

import com.miretia.app.home.AdminCategoryPdfActivity;

public class AdminCategoryPdfAdClickListener implements View.OnClickListener {
    public final AdminCategoryPdfAdapter adapter;
    public final PdfCategoryItem item;

    public AdminCategoryPdfAdClickListener(AdminCategoryPdfAdapter adminCategoryPdfAdapter, PdfCategoryItem pdfCategoryItem) {
        this.adapter = adminCategoryPdfAdapter;
        this.item = pdfCategoryItem;
    }

    @Override
    public void onClick(View v) {
        AdminCategoryPdfActivity.AdapterCallback callback = (AdminCategoryPdfActivity.AdapterCallback) this.adapter.host;
        AdminCategoryPdfActivity activity = callback.activity;
        // This runs before either branch because openPdf receives only the activity, so the URL
        // reaches the next step only through this field.
        activity.pdfUrl = this.item.pdfUrl;
        boolean adLoaded = activity.interstitialAd.isAdLoaded();
        // Show the interstitial first when it is ready, otherwise open directly
        if (adLoaded) {
            activity.interstitialAd.show();
        } else {
            // Used when no ad is loaded, so a tap still opens the PDF.
            AdminCategoryPdfActivity.openPdf(activity);
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
