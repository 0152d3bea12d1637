package app.catalog;

import android.widget.Toast;

import c.e.c.w.e_2;
import c.e.c.w.v;
import app.category.adapter.AdminCategoryPdfAdapter;

import com.miretia.app.home.AdminCategoryPdfActivity;

import c.e.a.b.m.c_2;
import c.e.a.b.m.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads PDF entries, which keep a pdfUrl where the other listeners keep an imageUrl.
 */
public class AdminCategoryPdfListener implements c_2<v> {
    public final AdminCategoryPdfActivity activity;

    public AdminCategoryPdfListener(AdminCategoryPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2<v> task) {
        // A failed fetch has no result to read: the list stays empty, loading ends and the user
        // is told.
        if (!task.o()) {
            activity.setLoading(false);
            Toast.makeText(activity, "Something went wrong !", Toast.LENGTH_SHORT).show();
            return;
        }
        List<e_2> documents = task.k().f();
        ArrayList<PdfCategoryItem> items = new ArrayList<>();
        for (e_2 document : documents) {
            String id = (String) document.a("id");
            String parentId = (String) document.a("parentId");
            String title = (String) document.a("title");
            // Numeric order and type are required, since a null value fails the Long unboxing.
            long order = (Long) document.a("order");
            long type = (Long) document.a("type");
            String pdfUrl = (String) document.a("pdfUrl");
            items.add(new PdfCategoryItem(title, id, order, pdfUrl, type, parentId));
        }
        Collections.sort(items, FirestoreHolder.pdfCategoryComparator);
        activity.items = items;
        AdminCategoryPdfAdapter adapter = activity.adapter;
        // The adapter and the activity share one list instance, not a copy.
        adapter.items = activity.items;
        // Notify the adapter's observers that the data changed
        adapter.notifyDataSetChanged();
        // Loading is switched off only after the adapter has been refreshed.
        activity.setLoading(false);
    }
}
