/*
 * Shows a banner ad, reads the type and title extras, and fills a list from the Firestore
 * categories collection filtered by that type. The query result goes to AdminCategoryListener on
 * the main thread; it is given this activity, whose public items, adapter and setLoading are open
 * to it. The adapter gets the same items list and an AdapterCallback wrapping the activity, and
 * the banner is released in onDestroy.
 */
package com.miretia.app.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.AdminCategoryListener;
import app.catalog.CategoryItem;
import app.catalog.FirestoreHolder;
import app.category.adapter.AdminCategoryAdapter;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.freeupscmaterials.app.R;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the categories of one type (the "type" extra) under the "title" extra, highest order
 * first. A tap opens the category's PDFs or its sub-categories.
 */
public class AdminCategoryActivity extends AppCompatActivity {

    /** The adapter's host: the activity the row listeners act on. */
    public static class AdapterCallback implements AdminCategoryAdapter.AdminCategoryHost {
        public final AdminCategoryActivity activity;

        public AdapterCallback(AdminCategoryActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Created up front and handed to the adapter by reference, so whatever is added to this same
     * list is what the adapter shows; replacing the list object would cut that link.
     */
    public List<CategoryItem> items = new ArrayList<>();
    public AdminCategoryAdapter adapter;
    public int type;
    public String title;
    public RecyclerView recyclerView;
    public View progress;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_category);

        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // A missing type extra becomes 0, and the query below then asks for categories whose type
        // is 0.
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        findViewById(R.id.action_back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title_tv)).setText(title);
        progress = findViewById(R.id.progress);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdminCategoryAdapter(items, this, new AdapterCallback(this));
        recyclerView.setAdapter(adapter);

        // setLoading(false) is never called in this class, so the code handling the query result
        // must turn the progress view off.
        setLoading(true);
        // TaskExecutors.MAIN_THREAD makes the completion callback run on the UI thread, where the
        // views and adapter may be touched.
        FirestoreHolder.getInstance().firestore.collection("categories").whereEqualTo("type", type)
                .get().addOnCompleteListener(TaskExecutors.MAIN_THREAD, new AdminCategoryListener(this));
    }

    /** Shows the progress view while the list loads. */
    public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the banner releases the ad view's resources tied to this activity.
        if (adView != null) {
            adView.destroy();
        }
    }
}
