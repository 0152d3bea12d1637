/*
 * Fetches the feed URL on a new thread, with connect and read timeouts of 15 seconds, and reads
 * each item element's title, link, pubDate and first enclosure or media:content url. It then posts
 * the list, or the exception, to onComplete on the main thread.
 */
package com.prof.rssparser;

import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the RSS parser library's parser: {@link #execute(String)} fetches the feed off the main
 * thread, reads its items and reports to the callback {@link #onComplete} on the main thread.
 */
public class Parser {
    public OnTaskCompleted onComplete;

    public void execute(final String url) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                final List<Article> items = parse(url);
                main.post(() -> onComplete.onTaskCompleted(items));
            } catch (final Exception e) {
                main.post(() -> onComplete.onError(e));
            }
        }).start();
    }

    private static List<Article> parse(String url) throws Exception {
        URLConnection connection = new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        List<Article> items = new ArrayList<>();
        try (InputStream in = connection.getInputStream()) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(in, null);
            Article item = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if (name.equals("item")) {
                        item = new Article();
                    } else if (item == null) {
                        continue;
                    } else if (name.equals("title")) {
                        item.title = parser.nextText().trim();
                    } else if (name.equals("link")) {
                        item.link = parser.nextText().trim();
                    } else if (name.equals("pubDate")) {
                        item.pubDate = parser.nextText().trim();
                    } else if ((name.equals("enclosure") || name.equals("media:content")) && item.image == null) {
                        item.image = parser.getAttributeValue(null, "url");
                    }
                } else if (event == XmlPullParser.END_TAG && parser.getName().equals("item") && item != null) {
                    items.add(item);
                    item = null;
                }
            }
        }
        return items;
    }
}
