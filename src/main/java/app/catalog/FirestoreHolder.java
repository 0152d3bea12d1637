/*
 * Provides one shared FirebaseFirestore client for the default Firebase app, with local
 * persistence turned on, plus the comparators the list listeners sort with. getInstance builds the
 * holder on its first call. The constructor looks up or creates the "(default)" database instance
 * in the Firestore component and lowers Firestore logging to warnings. It then applies settings
 * with persistence enabled. All three comparators put higher order values first.
 */
package app.catalog;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.FirestoreMultiDbComponent;
import com.google.firebase.firestore.util.Logger;

import java.util.Comparator;

public class FirestoreHolder {
    public FirebaseFirestore firestore;
    /**
     * Set by getInstance on first use and returned unchanged on later calls.
     */
    public static FirestoreHolder instance;
    /**
     * Truncates both orders to int and returns the second minus the first, so larger orders sort
     * earlier: comparing order 3 with order 7 gives 4, placing the 7 before the 3; the two
     * comparators below use the same rule.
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
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // Fails if no default app has been initialized; checkNotDeleted then fails if that app has
        // been deleted.
        Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
        firebaseApp.checkNotDeleted();
        FirestoreMultiDbComponent component = firebaseApp.components.get(FirestoreMultiDbComponent.class);
        Preconditions.checkNotNull(component, "Firestore component is not present.");
        FirebaseFirestore defaultFirestore;
        // Locking the component makes the lookup and the insertion one step, so concurrent callers
        // share a single "(default)" instance instead of each creating one.
        synchronized (component) {
            defaultFirestore = component.instances.get("(default)");
            if (defaultFirestore == null) {
                defaultFirestore = FirebaseFirestore.newInstance(component.context, component.app, component.seedPath, "(default)",
                        component, component.executor);
                component.instances.put("(default)", defaultFirestore);
            }
        }
        firestore = defaultFirestore;
        Logger.logLevel = Logger.Level.WARN;
        FirebaseFirestoreSettings.Builder builder = new FirebaseFirestoreSettings.Builder();
        builder.persistenceEnabled = true;
        FirebaseFirestoreSettings settings = builder.build();
        // Settings can only be applied before the client has started
        FirebaseFirestore current = firestore;
        synchronized (current.lock) {
            Preconditions.checkNotNull(settings, "Provided settings must not be null.");
            // Once the client has started, different settings cannot be applied and an
            // IllegalStateException is thrown; settings equal to the current ones pass without
            // error.
            if (current.store != null && !current.settings.equals(settings)) {
                throw new IllegalStateException("FirebaseFirestore has already been started and its settings can no longer be changed. You can only call setFirestoreSettings() before calling any other methods on a FirebaseFirestore object.");
            }
            current.settings = settings;
        }
    }

    public static FirestoreHolder getInstance() {
        if (instance == null) {
            instance = new FirestoreHolder();
        }
        return instance;
    }
}
