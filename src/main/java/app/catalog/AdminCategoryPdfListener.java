/*
 * Turns a finished Firestore query into the list of PDF entries shown by AdminCategoryPdfActivity.
 * Each document becomes a PdfCategoryItem carrying its parent id and PDF link. The list is sorted
 * by descending order through FirestoreHolder.pdfCategoryComparator and installed as both the
 * activity's and the adapter's items. The adapter is then redrawn and loading ends.
 */
package app.catalog;

import android.widget.Toast;

import app.category.adapter.AdminCategoryPdfAdapter;

import com.miretia.app.home.AdminCategoryPdfActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Writes directly into the activity's items and adapter fields, so the adapter must be created
 * before the task completes.
 */
public class AdminCategoryPdfListener implements OnCompleteListener<QuerySnapshot> {
    public final AdminCategoryPdfActivity activity;

    public AdminCategoryPdfListener(AdminCategoryPdfActivity activity) {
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
        ArrayList<PdfCategoryItem> items = new ArrayList<>();
        for (DocumentSnapshot document : documents) {
            String id = (String) document.get("id");
            String parentId = (String) document.get("parentId");
            String title = (String) document.get("title");
            // order and type come back as Long, the type Firestore uses for whole numbers;
            // unboxing a missing field throws a NullPointerException, so every document needs
            // both, while absent string fields just read as null.
            long order = (Long) document.get("order");
            long type = (Long) document.get("type");
            String pdfUrl = (String) document.get("pdfUrl");
            items.add(new PdfCategoryItem(title, id, order, pdfUrl, type, parentId));
        }
        // Example: orders 2, 9, 4 are shown as 9, 4, 2.
        Collections.sort(items, FirestoreHolder.pdfCategoryComparator);
        // One list object is shared by the activity and its adapter.
        activity.items = items;
        AdminCategoryPdfAdapter adapter = activity.adapter;
        adapter.items = activity.items;
        // Notify the adapter's observers that the data changed
        adapter.notifyDataSetChanged();
        activity.setLoading(false);
    }
}
