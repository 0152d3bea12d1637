/*
 * Robolectric tests for NewsFeedFragment, which loads an RSS feed from a URL into its adapter,
 * caches the articles through NewsCache and opens tapped links, and for the FeedActivity screen
 * that hosts such feeds. Feeds are temp files written by feed and reached through file URIs, so
 * parsing runs without a server. Results arrive asynchronously, so every test waits through await,
 * which keeps running the main looper until a condition holds. Refresh, recreation, offline and
 * unreachable cases each check how the fragment reloads or reports failure.
 */
package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.miretia.app.deefm.FeedActivity;
import com.prof.rssparser.Article;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {

    /**
     * A millisecond instant for item 0. Item i is published i hours later, so a higher index
     * always means a newer item.
     */
    private static final long BASE = 1700000000000L;

    /** An RSS file whose items 0..count-1 are an hour apart, written out of order. */
    private static File feed(int count) throws Exception {
        // pubDate values use the RSS date format with English day and month names in GMT, so the
        // file reads the same whatever the default locale or zone.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>T</title>");
        for (int k = 0; k < count; k++) {
            // Multiplying by 7 modulo count shuffles the items so the fragment has to sort them.
            // For count 5 the order is 0, 2, 4, 1, 3. Every item appears once only when count
            // shares no factor with 7, as 3, 5 and 17 do; a count of 7 would repeat item 0 seven
            // times.
            int i = (k * 7) % count;
            xml.append("<item><title>Item ").append(i).append("</title><link>https://example.com/").append(i)
                    .append("</link><pubDate>").append(sdf.format(BASE + i * 3600000L)).append("</pubDate></item>");
        }
        File file = File.createTempFile("feed", ".xml");
        Files.write(file.toPath(), xml.append("</channel></rss>").toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Polls up to 250 times, 20 ms apart, about 5 seconds in all, idling the main looper each
     * round so results posted from background work get delivered. The final assert fails the test
     * if the condition never became true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * commitNow attaches the fragment synchronously, so its views exist when this returns.
     */
    private static NewsFeedFragment show(AppCompatActivity activity, String url) {
        NewsFeedFragment fragment = new NewsFeedFragment(url);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * With 17 hourly items only the 15 newest are kept: Item 16 down to Item 2, with Items 0 and 1
     * dropped. The JSON stored in preferences decodes to the same 15 articles in the same order.
     */
    @Test
    public void feedShowsNewestFifteenCachesThemAndOpensTappedLink() throws Exception {
        AppCompatActivity activity = host();
        NewsFeedFragment fragment = show(activity, feed(17).toURI().toString());
        await(() -> fragment.adapter.getItemCount() > 0);

        assertEquals(15, fragment.adapter.getItemCount());
        assertEquals("Item 16", fragment.adapter.items.get(0).title);
        assertEquals("Item 2", fragment.adapter.items.get(14).title);
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        // The view model's application: AndroidViewModelFactory keeps the first test's one.
        String cached = fragment.viewModel.getApplication().getSharedPreferences(NewsCache.STORE_NAME, Context.MODE_PRIVATE).getString("", null);
        Article[] stored = new Gson().fromJson(cached, Article[].class);
        assertEquals(15, stored.length);
        assertEquals("Item 16", stored[0].title);

        // Laying out gives the list view holders. Row 1 is the second newest, Item 15, and tapping
        // it views that item's link.
        fragment.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        fragment.recyclerView.layout(0, 0, 1080, 1920);
        View row = fragment.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Item 15", ((TextView) row.findViewById(com.freeupscmaterials.app.R.id.title)).getText().toString());
        row.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/15", opened.getDataString());
    }

    /**
     * The file is rewritten with 5 items before the refresh, so a count of 5 proves a fresh fetch
     * rather than a reuse of the earlier result.
     */
    @Test
    public void pullToRefreshReloadsTheFeedAndStopsTheSpinner() throws Exception {
        File file = feed(3);
        NewsFeedFragment fragment = show(host(), file.toURI().toString());
        await(() -> fragment.adapter.getItemCount() == 3);

        Files.write(file.toPath(), Files.readAllBytes(feed(5).toPath()));
        SwipeRefreshLayout swipe = fragment.swipeRefresh;
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        await(() -> !swipe.isRefreshing());
        assertEquals(5, fragment.adapter.getItemCount());
        assertEquals("Item 4", fragment.adapter.items.get(0).title);
    }

    /**
     * recreate builds a new fragment instance through the fragment manager, not through the URL
     * constructor, so the restored instance must recover its feed URL on its own. The 5-item file
     * written beforehand shows that it fetched again rather than reusing the 3 items.
     */
    @Test
    public void recreatedTabStillFetchesItsFeed() throws Exception {
        File file = feed(3);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        NewsFeedFragment fragment = show(controller.get(), file.toURI().toString());
        await(() -> fragment.adapter.getItemCount() == 3);

        Files.write(file.toPath(), Files.readAllBytes(feed(5).toPath()));
        controller.recreate();
        NewsFeedFragment restored = (NewsFeedFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        await(() -> restored.adapter.getItemCount() == 5);
    }

    @Test
    public void offlineFeedScreenShowsNoInternetToast() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Setting a null active network before the activity is built makes it start in the offline
        // state.
        shadowOf(cm).setActiveNetworkInfo(null);

        FeedActivity activity = Robolectric.buildActivity(FeedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.findViewById(com.freeupscmaterials.app.R.id.result_tabs);
        assertEquals("Jagran Josh", tabs.getTabAt(0).getText().toString());
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Binding to port 0 takes a free port, and closing the socket leaves nothing listening there,
     * so the fetch fails with a refused connection rather than a timeout.
     */
    @Test
    public void unreachableFeedShowsErrorSnackbar() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        AppCompatActivity activity = host();
        show(activity, "http://127.0.0.1:" + port + "/feed.xml");
        // The snackbar view exists only after the failure is reported, so its appearance is the
        // condition to wait for.
        await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);

        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("An error has occurred. Please try again", text.getText().toString());
    }
}
