/*
 * Lists PDFs for one parent and puts an interstitial ad in front of opening them. onCreate loads
 * the banner and the interstitial, reads the extras, and queries the Firestore pdfs collection for
 * parentId, passing the result to AdminCategoryPdfListener on the main thread. pdfUrl is the state
 * shared between the tap handling and the ad: it must be set before the ad is shown or openPdf is
 * called, since openPdf only reads the field. Both ads are destroyed in onDestroy.
 */
package com.miretia.app.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.AdminCategoryPdfListener;
import app.catalog.PdfCategoryItem;
import app.catalog.FirestoreHolder;
import app.category.adapter.AdminCategoryPdfAdapter;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.freeupscmaterials.app.R;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the PDFs whose parentId is the "parentId" extra, highest order first, under the "title"
 * extra. A tap shows the interstitial ad when one has loaded and opens the PDF once it is
 * dismissed; without an ad the PDF opens at once.
 */
public class AdminCategoryPdfActivity extends AppCompatActivity {

    /** The adapter's host: the activity the row listeners act on. */
    public static class AdapterCallback implements AdminCategoryPdfAdapter.AdminCategoryPdfHost {
        public final AdminCategoryPdfActivity activity;

        public AdapterCallback(AdminCategoryPdfActivity activity) {
            this.activity = activity;
        }
    }

    public List<PdfCategoryItem> items = new ArrayList<>();
    public AdminCategoryPdfAdapter adapter;
    public int type;
    public String title;
    public String parentId;
    public RecyclerView recyclerView;
    public View progress;
    public AdView adView;
    /** The link of the tapped PDF, opened by {@link #openPdf}. */
    public String pdfUrl;
    /**
     * Loaded once in onCreate; its dismissal listener is the path that opens the PDF after an ad.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_category);

        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        parentId = getIntent().getStringExtra("parentId");
        findViewById(R.id.action_back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title_tv)).setText(title);
        progress = findViewById(R.id.progress);

        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // The listener is attached at load time, so each dismissal of this ad opens whatever
        // pdfUrl holds at that moment; AbstractAdListener lets only onInterstitialDismissed be
        // overridden.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new AbstractAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The qualified this names the activity, since a plain this inside the anonymous
                // listener would be the listener itself.
                openPdf(AdminCategoryPdfActivity.this);
            }
        }).build());

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdminCategoryPdfAdapter(items, this, new AdapterCallback(this));
        recyclerView.setAdapter(adapter);

        // Nothing here hides the progress view again, so the result listener must call
        // setLoading(false).
        setLoading(true);
        FirestoreHolder.getInstance().firestore.collection("pdfs").whereEqualTo("parentId", parentId)
                .get().addOnCompleteListener(TaskExecutors.MAIN_THREAD, new AdminCategoryPdfListener(this));
    }

    /** Opens the activity's pdfUrl in whichever app views it. */
    public static void openPdf(AdminCategoryPdfActivity activity) {
        // ACTION_VIEW lets the system pick the viewer; if no installed app handles the link,
        // startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.pdfUrl)));
    }

    /** Shows the progress view while the list loads. */
    public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
        // The interstitial is released with the banner, as both were created in onCreate.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }
}
