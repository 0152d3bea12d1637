package app.catalog;

import android.widget.Toast;

import c.e.c.w.e_2;
import c.e.c.w.v;

import com.miretia.app.home.AdminCategoryL2Activity;

import app.category.adapter.AdminCategoryL2Adapter;

import c.e.a.b.m.c_2;
import c.e.a.b.m.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Works like AdminCategoryListener, but for second-level items that also keep their parentId.
 */
public class AdminSubCategoryListener implements c_2<v> {
    public final AdminCategoryL2Activity activity;

    public AdminSubCategoryListener(AdminCategoryL2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2<v> task) {
        // Unlike the other listeners, loading is cleared before parsing. It is already off even if
        // a document below fails.
        activity.setLoading(false);
        // A failed fetch has no result to read: the list stays empty and the user is told.
        if (!task.o()) {
            Toast.makeText(activity, "Something went wrong !", Toast.LENGTH_SHORT).show();
            return;
        }
        List<e_2> documents = task.k().f();
        ArrayList<SubCategoryItem> items = new ArrayList<>();
        for (e_2 document : documents) {
            String id = (String) document.a("id");
            String parentId = (String) document.a("parentId");
            String title = (String) document.a("title");
            // Numeric order and type are required, since a null value fails the Long unboxing.
            long order = (Long) document.a("order");
            long type = (Long) document.a("type");
            String imageUrl = (String) document.a("imageUrl");
            items.add(new SubCategoryItem(title, id, order, imageUrl, type, parentId));
        }
        Collections.sort(items, FirestoreHolder.subCategoryComparator);
        activity.items = items;
        AdminCategoryL2Adapter adapter = activity.adapter;
        // The adapter and the activity share one list instance, not a copy.
        adapter.items = activity.items;
        // Notify the adapter's observers that the data changed
        adapter.notifyDataSetChanged();
    }
}
