package c.g.a;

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
 * Stand-in for the RSS parser library's parser: {@link #a(String)} fetches the feed off the main
 * thread, reads its items and reports to the callback {@link #a} on the main thread.
 */
public class c_2 {
    public b_2 a;

    public void a(final String url) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                final List<a_2> items = parse(url);
                main.post(() -> a.a(items));
            } catch (final Exception e) {
                main.post(() -> a.b(e));
            }
        }).start();
    }

    private static List<a_2> parse(String url) throws Exception {
        URLConnection connection = new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        List<a_2> items = new ArrayList<>();
        try (InputStream in = connection.getInputStream()) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(in, null);
            a_2 item = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if (name.equals("item")) {
                        item = new a_2();
                    } else if (item == null) {
                        continue;
                    } else if (name.equals("title")) {
                        item.b = parser.nextText().trim();
                    } else if (name.equals("link")) {
                        item.d = parser.nextText().trim();
                    } else if (name.equals("pubDate")) {
                        item.e = parser.nextText().trim();
                    } else if ((name.equals("enclosure") || name.equals("media:content")) && item.h == null) {
                        item.h = parser.getAttributeValue(null, "url");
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
