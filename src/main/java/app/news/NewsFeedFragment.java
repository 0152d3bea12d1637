/*
 * Shows one RSS feed as a scrollable, pull-to-refresh list. On view creation it first fills the
 * list from the cached JSON in NewsCache's store. Then, if the device is online, it starts a
 * Parser download whose NewsLoadCallback posts the sorted result into NewsViewModel.news. Two
 * LiveData observers connect the view model to the screen: one swaps the adapter's items and stops
 * the spinners, and the other shows error messages in a Snackbar. The feed address is kept in the
 * arguments Bundle, so a recreated fragment fetches the same feed.
 */
package app.news;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.prof.rssparser.Article;
import com.prof.rssparser.Parser;

import com.freeupscmaterials.app.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class NewsFeedFragment extends Fragment {

    public RecyclerView recyclerView;
    public NewsAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    public SearchView searchView;
    public NewsViewModel viewModel;
    public String feedUrl;
    public LinearLayout rootLayout;
    /**
     * Static, so every instance of this fragment shares one list; each onCreateView overwrites it
     * before handing it to the adapter.
     */
    public static List<Article> newsItems;

    /**
     * This is the feed that this tab fetches. It is kept in the arguments as well, which the
     * framework hands back to a fragment that it recreates.
     */
    public NewsFeedFragment(String feedUrl){
        this.feedUrl = feedUrl;
        Bundle arguments = new Bundle();
        arguments.putString("feedUrl", feedUrl);
        setArguments(arguments);
    }

    /**
     * The framework recreates fragments through a public no-argument constructor; onCreate then
     * takes feedUrl back from the arguments.
     */
    public NewsFeedFragment(){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            feedUrl = getArguments().getString("feedUrl");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deefm, container, false);

        // Scoped to this fragment, so the same NewsViewModel and its LiveData survive a
        // configuration change while the view is rebuilt.
        viewModel = new ViewModelProvider(this).get(NewsViewModel.class);

        progressBar = view.findViewById(R.id.progressBar);
        searchView = view.findViewById(R.id.search_view);

        recyclerView = view.findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Item changes never alter the RecyclerView's own size, which lets it skip a full relayout
        // when the adapter changes.
        recyclerView.setHasFixedSize(true);

        rootLayout = view.findViewById(R.id.root_layout);

        // Recolours the SearchView's built-in text field and magnifier icon to the app's theme
        // colours.
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.black_day_white_night));
        searchEditText.setHintTextColor(getResources().getColor(R.color.text_color));

        ImageView searchIcon = searchView.findViewById(R.id.search_mag_icon);
        searchIcon.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

        // Both callbacks return false and do nothing else, so typing or submitting a query does
        // not filter the list and SearchView keeps its default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
           @Override
           public boolean onQueryTextSubmit(String query) {
               return false;
           }

           @Override
           public boolean onQueryTextChange(String newText) {
               return false;
           }
        });

        // Empty stand-in list, replaced below when a cached feed exists
        newsItems = new List<Article>() {
            // Only size() is read by the adapter here; returning 0 makes getItemCount report no
            // rows.
            @Override
            public int size() {
                return 0;
            }

            @Override
            public boolean isEmpty() {
                return false;
            }

            @Override
            public boolean contains(Object o) {
                return false;
            }

            @Override
            public Iterator<Article> iterator() {
                return null;
            }

            @Override
            public Object[] toArray() {
                return new Object[0];
            }

            @Override
            public <T> T[] toArray(T[] a) {
                return null;
            }

            @Override
            public boolean add(Article item) {
                return false;
            }

            @Override
            public boolean remove(Object o) {
                return false;
            }

            @Override
            public boolean containsAll(Collection<?> c) {
                return false;
            }

            @Override
            public boolean addAll(Collection<? extends Article> c) {
                return false;
            }

            @Override
            public boolean addAll(int index, Collection<? extends Article> c) {
                return false;
            }

            @Override
            public boolean removeAll(Collection<?> c) {
                return false;
            }

            @Override
            public boolean retainAll(Collection<?> c) {
                return false;
            }

            @Override
            public void clear() {

            }

            @Override
            public Article get(int index) {
                return null;
            }

            @Override
            public Article set(int index, Article element) {
                return null;
            }

            @Override
            public void add(int index, Article element) {

            }

            @Override
            public Article remove(int index) {
                return null;
            }

            @Override
            public int indexOf(Object o) {
                return 0;
            }

            @Override
            public int lastIndexOf(Object o) {
                return 0;
            }

            @Override
            public ListIterator<Article> listIterator() {
                return null;
            }

            @Override
            public ListIterator<Article> listIterator(int index) {
                return null;
            }

            @Override
            public List<Article> subList(int fromIndex, int toIndex) {
                return null;
            }
        };
        // The cached feed is read under the same key that NewsLoadCallback receives as feedKey, so
        // it finds whatever the last successful load saved.
        SharedPreferences prefs = getContext().getSharedPreferences(NewsCache.STORE_NAME, Context.MODE_PRIVATE);
        List<Article> news = null;
        String key = "";
        if(prefs.contains(key)){
            String jsonString = prefs.getString(key, null);
            // Gson parses the stored JSON as an Article array. Arrays.asList gives a fixed-size
            // view, so it is copied into an ArrayList that can be changed.
            List<Article> fromJson = Arrays.asList(new Gson().fromJson(jsonString, Article[].class));
            news = new ArrayList<>(fromJson);
        }
        // When the first read found a cached list, the key is read a second time and that result
        // becomes newsItems. With no cached entry, newsItems stays the zero-size list above.
        if(news != null){
            key = "";
            prefs = getContext().getSharedPreferences(NewsCache.STORE_NAME, Context.MODE_PRIVATE);
            List<Article> newsList = null;
            if(prefs.contains(key)){
                String jsonString = prefs.getString(key, null);
                List<Article> fromJson = Arrays.asList(new Gson().fromJson(jsonString, Article[].class));
                newsList = new ArrayList<>(fromJson);
            }
            newsItems = newsList;
        }

        // The spinner is shown first and is hidden below only when the cache supplies enough items
        // to display.
        progressBar.setVisibility(View.VISIBLE);

        adapter = new NewsAdapter(newsItems, getContext());

        if(newsItems != null){
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // For example, a cache of 15 items hides the spinner at once, while the zero-size list
            // leaves it spinning until the observer receives downloaded news.
            if(newsItems.size() > 2) progressBar.setVisibility(View.GONE);
        }

        // NewsViewModel leaves news null, so the first fragment creates it. A recreated fragment
        // reuses the existing LiveData, and observing it redelivers the last posted list.
        if(viewModel.news == null){
            viewModel.news = new MutableLiveData<>();
        }
        LiveData newsData = viewModel.news;
        // Observers bound to the view lifecycle are removed in onDestroyView, so a rebuilt view
        // never receives updates meant for the old one.
        LifecycleOwner owner = getViewLifecycleOwner();
        if(owner == null){
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        newsData.observe(owner, new Observer() {

            @Override
            public void onChanged(Object value) {
                // Each posted list replaces the adapter's items wholesale; NewsLoadCallback posts
                // at most 15 articles, newest first.
                List newsItems1 = (List) value;
                if(newsItems1 != null){
                    adapter.items = newsItems1;
                    adapter.notifyDataSetChanged();
                    progressBar.setVisibility(View.GONE);
                    // swipeRefresh is assigned further down in this method. This relies on
                    // LiveData delivering values only once the view lifecycle has started, which
                    // is after onCreateView returns.
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
        LiveData errorData = viewModel.errorMessage;
        LifecycleOwner owner1 = getViewLifecycleOwner();
        if(owner1 == null){
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        errorData.observe(owner1, new Observer() {

            @Override
            public void onChanged(Object value) {
                String string = (String) value;
                if(string != null){
                    Snackbar.make(rootLayout, string, Snackbar.LENGTH_LONG).show();
                    // Clearing the value after showing it stops the same message from reappearing
                    // when an observer reattaches. The null delivery this triggers is skipped by
                    // the check above.
                    viewModel.errorMessage.setValue(null);
                }
            }
        });

        swipeRefresh = view.findViewById(R.id.swipe_layout);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the feed the same way as the first load.
                Parser parser = new Parser();
                // The callback gets the same cache key as the first load, so a refresh overwrites
                // that cached list. viewModel.feedUrl is set to this fragment's feed before the
                // request starts.
                parser.onComplete = new NewsLoadCallback(viewModel, "");
                parser.execute(viewModel.feedUrl = feedUrl);
            }
        });
        // Connectivity is checked only for this first load. When offline, a toast appears and
        // whatever the cache supplied stays on screen; pull-to-refresh does not repeat the check.
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if (!isConnected) {
            Toast.makeText(getContext(), "No Internet", Toast.LENGTH_SHORT).show();
        } else {
            NewsViewModel model = viewModel;
            String url = model.feedUrl = feedUrl;
            // A new Parser is made for each request. Its onComplete callback is set before execute
            // so that both results and errors reach the view model.
            Parser parser = new Parser();
            parser.onComplete = new NewsLoadCallback(model, "");
            parser.execute(url);
        }

        return view;
    }
}
