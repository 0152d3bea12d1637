/*
 * Stores a feed's article list as one Gson JSON string in a private SharedPreferences store, which
 * NewsFeedFragment reads back by STORE_NAME at start-up.
 */
package app.news;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.prof.rssparser.Article;

import java.util.List;

public class NewsCache {
    public static final String STORE_NAME = "NEWS_FEED_PREF";

    public void save(Context applicationContext, List<Article> newsItems, String key) {
        SharedPreferences prefs = applicationContext.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, new Gson().toJson(newsItems));
        // apply writes to disk in the background, and a later save under the same key replaces the
        // earlier list.
        editor.apply();
    }
}
