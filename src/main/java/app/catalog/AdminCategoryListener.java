/*
 * Turns the result of a finished Firestore query into the category list of AdminCategoryActivity.
 * Each returned document becomes a CategoryItem. The items are sorted with the shared comparator
 * from FirestoreHolder and handed to both the activity and its adapter. The adapter then redraws
 * and the loading state ends.
 */
package app.catalog;

import android.widget.Toast;

import com.miretia.app.home.AdminCategoryActivity;

import app.category.adapter.AdminCategoryAdapter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Writes straight into the activity's items and adapter fields, so the adapter must already exist
 * when the query completes.
 */
public class AdminCategoryListener implements OnCompleteListener<QuerySnapshot> {
    public final AdminCategoryActivity activity;

    public AdminCategoryListener(AdminCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        // A failed fetch has no result to read: the list stays empty, loading ends and the user
        // is told.
        if (!task.isSuccessful()) {
            activity.setLoading(false);
            Toast.makeText(activity, "Something went wrong !", Toast.LENGTH_SHORT).show();
            return;
        }
        List<DocumentSnapshot> documents = task.getResult().getDocuments();
        ArrayList<CategoryItem> items = new ArrayList<>();
        for (DocumentSnapshot document : documents) {
            // Firestore returns whole numbers as Long, so order and type below are cast and
            // unboxed; a document lacking either field throws a NullPointerException there.
            String id = (String) document.get("id");
            String title = (String) document.get("title");
            long order = (Long) document.get("order");
            long type = (Long) document.get("type");
            String imageUrl = (String) document.get("imageUrl");
            items.add(new CategoryItem(title, id, order, imageUrl, type));
        }
        // Higher order values come first: orders 1, 5, 3 end up as 5, 3, 1.
        Collections.sort(items, FirestoreHolder.categoryComparator);
        // The activity and the adapter end up holding one and the same list object, so later
        // changes to activity.items are seen by the adapter too.
        activity.items = items;
        AdminCategoryAdapter adapter = activity.adapter;
        adapter.items = activity.items;
        // Notify the adapter's observers that the data changed
        adapter.notifyDataSetChanged();
        activity.setLoading(false);
    }
}
