package app.news;

import android.app.Application;

import b.q.p;
import c.g.a.a_2;

import java.util.List;

public class NewsViewModel extends b.q.a_2 {
    public p<List<a_2>> news;
    public p<String> errorMessage;
    public String feedUrl = "";
    public NewsCache cache;

    public NewsViewModel(Application application) {
        super(application);
        // news starts null, and the fragment creates it before observing. errorMessage and cache
        // exist from construction.
        news = null;
        errorMessage = new p<>();
        cache = new NewsCache();
    }
}
