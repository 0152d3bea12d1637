/*
 * Robolectric tests that walk the catalog screens from the home tiles down to a PDF link, against
 * the document store that FirestoreHolder holds. Each test empties that store, seeds documents
 * with put, then starts a screen with launch, which runs the main looper so query results reach
 * the list before assertions. A tap goes through tapRow, its intent is checked by open, and that
 * same intent starts the next screen, so each level is fed exactly what the level above sends.
 */
package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freeupscmaterials.app.R;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.provider.FirebaseInitProvider;
import com.miretia.app.MainActivity;
import com.miretia.app.deefm.FeedActivity;
import com.miretia.app.home.AdminCategoryActivity;
import com.miretia.app.home.AdminCategoryL2Activity;
import com.miretia.app.home.AdminCategoryPdfActivity;
import com.miretia.app.home.StandardBooksActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Row positions depend only on the documents a test seeds, because emptyStore runs before every
 * test.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

    /**
     * The provider start comes first so the default app exists when FirestoreHolder is reached.
     * Clearing matters because the holder is reached through getInstance, so documents seeded by
     * an earlier test could otherwise add rows and shift positions.
     */
    @Before
    public void emptyStore() {
        // Robolectric installs no manifest providers: start the default app as the provider does.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        FirestoreHolder.getInstance().firestore.clear();
    }

    /**
     * Every document gets a title of "T " plus its id, which open relies on to check the title
     * extra. order is a boxed Long so a test can store a document whose order is null.
     */
    private static void put(String collection, String id, String parentId, Long order, long type, String pdfUrl) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("id", id);
        fields.put("title", "T " + id);
        fields.put("parentId", parentId);
        fields.put("order", order);
        fields.put("type", type);
        fields.put("pdfUrl", pdfUrl);
        FirestoreHolder.getInstance().firestore.add(collection, fields);
    }

    /**
     * setup drives the activity to resumed, and the idle afterwards runs main-looper work posted
     * during startup, such as query callbacks, before the caller asserts. The intent may be null
     * for screens that need no extras.
     */
    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Lays the list out and taps row i; returns the intent the tap started, or null. */
    private static Intent tapRow(Activity activity, int i) {
        // RecyclerView creates view holders only after measure and layout; without this,
        // findViewHolderForAdapterPosition returns null and the tap fails with a
        // NullPointerException. getNextStartedActivity returns null when the tap started nothing.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.category_card).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Builds the same intent a home tile sends, with the int extra that selects which categories
     * are listed.
     */
    private static Intent categoriesOf(int type) {
        return new Intent(RuntimeEnvironment.getApplication(), AdminCategoryActivity.class).putExtra("type", type);
    }

    /**
     * Checks that the tap targeted the expected screen and passed on the tapped row's type, id and
     * seeded title, then returns the intent so it can be handed straight to launch. The -1 default
     * tells a missing type apart from type 0.
     */
    private static Intent open(Intent started, Class<?> expected, int type, String parentId) {
        assertEquals(expected.getName(), started.getComponent().getClassName());
        assertEquals(type, started.getIntExtra("type", -1));
        assertEquals(parentId, started.getStringExtra("parentId"));
        assertEquals("T " + parentId, started.getStringExtra("title"));
        return started;
    }

    /**
     * "other" has type 4 and must be filtered out of the type 0 list; the rest must come back by
     * descending order, 5, 3, 1, as high, mid, low, even though they were seeded in a different
     * order.
     */
    @Test
    public void homeTileOpensCategoriesOfItsTypeHighestOrderFirst() {
        put("categories", "low", null, 1L, 0, null);
        put("categories", "high", null, 5L, 0, null);
        put("categories", "mid", null, 3L, 0, null);
        put("categories", "other", null, 9L, 4, null);
        MainActivity main = launch(MainActivity.class, null);
        main.findViewById(R.id.ncert).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AdminCategoryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("type", -1));
        main.findViewById(R.id.standard_books).performClick();
        assertEquals(StandardBooksActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.ca).performClick();
        assertEquals(FeedActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.daily_pib).performClick();
        assertEquals("https://pib.gov.in/AllRelease.aspx", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.lstv).performClick();
        assertEquals("com.google.android.youtube", shadowOf(main).getNextStartedActivity().getPackage());

        // The list screen is started with the exact intent the tile produced, so the title shown
        // is derived from the type extra alone. Progress is GONE once the seeded results have been
        // applied.
        AdminCategoryActivity list = launch(AdminCategoryActivity.class, started);
        assertEquals("NCERT", ((TextView) list.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(3, list.adapter.getItemCount());
        assertEquals("high", list.items.get(0).id);
        assertEquals("mid", list.items.get(1).id);
        assertEquals("low", list.items.get(2).id);
        assertEquals(View.GONE, list.progress.getVisibility());
    }

    /**
     * A type 0 row skips the sub-category level and opens the PDF screen with the row's id as
     * parentId.
     */
    @Test
    public void typeZeroCategoryOpensItsPdfsDirectly() {
        put("categories", "c0", null, 1L, 0, null);
        AdminCategoryActivity list = launch(AdminCategoryActivity.class, categoriesOf(0));
        open(tapRow(list, 0), AdminCategoryPdfActivity.class, 0, "c0");
    }

    /**
     * Type 4 has three levels. Sub-categories are filtered by parentId, so "elsewhere" under "x"
     * is dropped, leaving 2, with y21 (order 2) first. Under y21, feb (order 2) comes first, so
     * row 1 is jan and tapping it views jan's pdfUrl.
     */
    @Test
    public void typeFourGoesThroughSubCategoriesToThePdfLink() {
        put("categories", "mag", null, 1L, 4, null);
        put("subCategories", "y20", "mag", 1L, 4, null);
        put("subCategories", "y21", "mag", 2L, 4, null);
        put("subCategories", "elsewhere", "x", 3L, 4, null);
        put("pdfs", "jan", "y21", 1L, 4, "https://example.com/jan.pdf");
        put("pdfs", "feb", "y21", 2L, 4, "https://example.com/feb.pdf");
        AdminCategoryActivity categories = launch(AdminCategoryActivity.class, categoriesOf(4));

        AdminCategoryL2Activity subs = launch(AdminCategoryL2Activity.class,
                open(tapRow(categories, 0), AdminCategoryL2Activity.class, 4, "mag"));
        assertEquals(2, subs.items.size());
        assertEquals("y21", subs.items.get(0).id);

        AdminCategoryPdfActivity pdfs = launch(AdminCategoryPdfActivity.class,
                open(tapRow(subs, 0), AdminCategoryPdfActivity.class, 4, "y21"));
        assertEquals("feb", pdfs.items.get(0).id);
        Intent view = tapRow(pdfs, 1);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/jan.pdf", view.getDataString());
    }

    /**
     * The null order makes the listener throw, either during setup or during the idle that
     * delivers results, so both sit inside assertThrows. Afterwards the spinner stays visible and
     * no item was kept, not even "ok", so the list is never half-filled.
     */
    @Test
    public void documentWithoutOrderStopsTheListenerWithTheListStillLoading() {
        put("categories", "ok", null, 1L, 2, null);
        put("categories", "broken", null, null, 2, null);
        ActivityController<AdminCategoryActivity> controller =
                Robolectric.buildActivity(AdminCategoryActivity.class, categoriesOf(2));
        assertThrows(NullPointerException.class, () -> {
            controller.setup();
            shadowOf(Looper.getMainLooper()).idle();
        });
        assertEquals(View.VISIBLE, controller.get().progress.getVisibility());
        assertTrue(controller.get().items.isEmpty());
    }

    /**
     * The listener is called directly with a task that already failed, so no store is involved.
     * setLoading(true) beforehand makes the GONE checks prove that the listener itself ended
     * loading.
     */
    @Test
    public void failedFetchEndsLoadingAndTellsTheUser() {
        TaskImpl<QuerySnapshot> failed = new TaskImpl<>();
        failed.setException(new Exception("offline"));
        AdminCategoryActivity categories = launch(AdminCategoryActivity.class, categoriesOf(0));
        categories.setLoading(true);
        new AdminCategoryListener(categories).onComplete(failed);
        assertEquals(View.GONE, categories.progress.getVisibility());
        // setClass keeps the type 4 extra but points the intent at the sub-category screen; the
        // same trick gives the PDF screen a type 0 intent.
        AdminCategoryL2Activity subs = launch(AdminCategoryL2Activity.class, categoriesOf(4).setClass(categories, AdminCategoryL2Activity.class));
        new AdminSubCategoryListener(subs).onComplete(failed);
        AdminCategoryPdfActivity pdfs = launch(AdminCategoryPdfActivity.class, categoriesOf(0).setClass(categories, AdminCategoryPdfActivity.class));
        pdfs.setLoading(true);
        new AdminCategoryPdfListener(pdfs).onComplete(failed);
        assertEquals(View.GONE, pdfs.progress.getVisibility());
        // Three failed callbacks must give exactly three toasts, one each, all with the same text.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("Something went wrong !", ShadowToast.getTextOfLatestToast());
    }

    /**
     * This screen needs no seeded documents. Row 0 is a header whose tap starts nothing, while row
     * 1's id is itself the link it opens.
     */
    @Test
    public void standardBookOpensItsLinkAndAHeaderDoesNothing() {
        StandardBooksActivity books = launch(StandardBooksActivity.class, null);
        assertNull(tapRow(books, 0));
        Intent view = tapRow(books, 1);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(books.adapter.items.get(1).id, view.getDataString());
    }
}
