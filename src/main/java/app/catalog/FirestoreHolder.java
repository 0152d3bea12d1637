package app.catalog;

import c.e.c.w.i0.p;
import c.e.c.w.k_2;
import c.e.c.w.l_2;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Comparator;

/**
 * Process-wide holder of the default Firestore instance and of the sort rules for the three item
 * types.
 */
public class FirestoreHolder {
    public FirebaseFirestore firestore;
    public static FirestoreHolder instance;
    /**
     * Sorts highest order first. Orders 3 and 5 compare as 5 - 3 = 2, so the order-5 item comes
     * first.
     */
    public static Comparator<CategoryItem> categoryComparator = new Comparator<CategoryItem>() {
        @Override
        public int compare(CategoryItem category1, CategoryItem category2) {
            return (int) category2.order - (int) category1.order;
        }
    };
    public static Comparator<SubCategoryItem> subCategoryComparator = new Comparator<SubCategoryItem>() {
        @Override
        public int compare(SubCategoryItem category1, SubCategoryItem category2) {
            return (int) category2.order - (int) category1.order;
        }
    };
    public static Comparator<PdfCategoryItem> pdfCategoryComparator = new Comparator<PdfCategoryItem>() {
        @Override
        public int compare(PdfCategoryItem category1, PdfCategoryItem category2) {
            return (int) category2.order - (int) category1.order;
        }
    };

    public FirestoreHolder() {
        // Resolve the default Firestore instance of the default app
        c.e.c.d_2 firebaseApp = c.e.c.d_2.c();
        c.e.a.c.a_2.x(firebaseApp, "Provided FirebaseApp must not be null.");
        firebaseApp.a();
        l_2 component = firebaseApp.d.a(l_2.class);
        c.e.a.c.a_2.x(component, "Firestore component is not present.");
        FirebaseFirestore defaultFirestore;
        // Lookup and insert happen under the component's lock, so concurrent callers end up
        // sharing one "(default)" instance.
        synchronized (component) {
            defaultFirestore = component.a.get("(default)");
            if (defaultFirestore == null) {
                defaultFirestore = FirebaseFirestore.b(component.c, component.b, component.d, "(default)", component, component.e);
                component.a.put("(default)", defaultFirestore);
            }
        }
        firestore = defaultFirestore;
        p.a = p.a_2.WARN;
        k_2.b_2 builder = new k_2.b_2();
        builder.c = true;
        k_2 settings = builder.a();
        // Settings can only be applied before the client has started
        FirebaseFirestore current = firestore;
        synchronized (current.b) {
            c.e.a.c.a_2.x(settings, "Provided settings must not be null.");
            // Passing equal settings again is accepted. Only differing settings on an already
            // started client throw.
            if (current.h != null && !current.g.equals(settings)) {
                throw new IllegalStateException("FirebaseFirestore has already been started and its settings can no longer be changed. You can only call setFirestoreSettings() before calling any other methods on a FirebaseFirestore object.");
            }
            current.g = settings;
        }
    }

    /**
     * The holder is created on the first call, and every later call returns that same holder.
     */
    public static FirestoreHolder getInstance() {
        if (instance == null) {
            instance = new FirestoreHolder();
        }
        return instance;
    }
}
