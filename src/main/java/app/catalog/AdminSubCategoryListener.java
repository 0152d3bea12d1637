/*
 * Fills AdminCategoryL2Activity with second-level categories from a finished Firestore query.
 * Loading ends as soon as the callback runs, whatever the outcome. On success, each document
 * becomes a SubCategoryItem holding its parentId. The list is sorted by descending order with
 * FirestoreHolder.subCategoryComparator and given to both the activity and its adapter, which then
 * redraws.
 */
package app.catalog;

import android.widget.Toast;

import com.miretia.app.home.AdminCategoryL2Activity;

import app.category.adapter.AdminCategoryL2Adapter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdminSubCategoryListener implements OnCompleteListener<QuerySnapshot> {
    public final AdminCategoryL2Activity activity;

    public AdminSubCategoryListener(AdminCategoryL2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        // Done before the success check, so both the failure and success paths leave the loading
        // state with this single call.
        activity.setLoading(false);
        // A failed fetch has no result to read: the list stays empty and the user is told.
        if (!task.isSuccessful()) {
            Toast.makeText(activity, "Something went wrong !", Toast.LENGTH_SHORT).show();
            return;
        }
        List<DocumentSnapshot> documents = task.getResult().getDocuments();
        ArrayList<SubCategoryItem> items = new ArrayList<>();
        for (DocumentSnapshot document : documents) {
            String id = (String) document.get("id");
            String parentId = (String) document.get("parentId");
            String title = (String) document.get("title");
            // Whole-number fields arrive as Long; a document missing order or type throws a
            // NullPointerException on unboxing.
            long order = (Long) document.get("order");
            long type = (Long) document.get("type");
            String imageUrl = (String) document.get("imageUrl");
            items.add(new SubCategoryItem(title, id, order, imageUrl, type, parentId));
        }
        // Example: orders 10 and 20 are listed as 20, then 10.
        Collections.sort(items, FirestoreHolder.subCategoryComparator);
        // Activity and adapter share the same list object from here on.
        activity.items = items;
        AdminCategoryL2Adapter adapter = activity.adapter;
        adapter.items = activity.items;
        // Notify the adapter's observers that the data changed
        adapter.notifyDataSetChanged();
    }
}
