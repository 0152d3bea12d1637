/*
 * Sorts RSS articles newest first by parsing each pubDate; an article whose date fails to parse
 * keeps the current time, so it sorts as if just published.
 */
package app.news;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import com.prof.rssparser.Article;

public class DateComparator implements Comparator{
    @Override
    public int compare(Object o1, Object o2) {
        Article n1 = (Article)o1;
        Article n2 = (Article)o2;
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
        Date d1 = new Date();
        Date d2 = new Date();
        try {
            d1 = sdf.parse(n1.pubDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            d2 = sdf.parse(n2.pubDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The operands are reversed to give descending order: when article o1 is newer than o2,
        // d2.compareTo(d1) is negative, so o1 is placed first.
        return d2.compareTo(d1);
    }
}
