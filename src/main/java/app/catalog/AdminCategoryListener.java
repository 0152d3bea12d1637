package app.catalog;

import android.widget.Toast;

import c.e.c.w.e_2;
import c.e.c.w.v;

import com.miretia.app.home.AdminCategoryActivity;

import app.category.adapter.AdminCategoryAdapter;

import c.e.a.b.m.c_2;
import c.e.a.b.m.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fills AdminCategoryActivity's list from the fetched category documents. The list is sorted so
 * the highest order comes first.
 */
public class AdminCategoryListener implements c_2<v> {
    public final AdminCategoryActivity activity;

    public AdminCategoryListener(AdminCategoryActivity activity) {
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
        ArrayList<CategoryItem> items = new ArrayList<>();
        for (e_2 document : documents) {
            String id = (String) document.a("id");
            String title = (String) document.a("title");
            // Every document needs numeric order and type fields. A null value fails the Long
            // unboxing here.
            long order = (Long) document.a("order");
            long type = (Long) document.a("type");
            String imageUrl = (String) document.a("imageUrl");
            items.add(new CategoryItem(title, id, order, imageUrl, type));
        }
        Collections.sort(items, FirestoreHolder.categoryComparator);
        activity.items = items;
        AdminCategoryAdapter adapter = activity.adapter;
        // The adapter and the activity share one list instance, not a copy.
        adapter.items = activity.items;
        // Notify the adapter's observers that the data changed
        adapter.notifyDataSetChanged();
        // Loading is switched off only after the adapter has been refreshed.
        activity.setLoading(false);
    }
}
