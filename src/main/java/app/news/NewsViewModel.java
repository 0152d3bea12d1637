/*
 * Holds feed state that outlives a fragment's view: the latest article list, a one-shot error
 * message, the requested feed URL, and the cache writer used by NewsLoadCallback.
 */
package app.news;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import com.prof.rssparser.Article;

import java.util.List;

public class NewsViewModel extends AndroidViewModel {
    public MutableLiveData<List<Article>> news;
    public MutableLiveData<String> errorMessage;
    public String feedUrl = "";
    public NewsCache cache;

    public NewsViewModel(Application application) {
        super(application);
        // Left null here; NewsFeedFragment creates it on first use, and it must be set before
        // NewsLoadCallback posts to it.
        news = null;
        errorMessage = new MutableLiveData<>();
        cache = new NewsCache();
    }
}
