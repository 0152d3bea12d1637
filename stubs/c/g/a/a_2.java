package c.g.a;

/**
 * Stand-in for the RSS parser library's article: one feed item as read from the feed.
 */
public class a_2 {
    /** Title. */
    public String b;
    /** Link to the full article. */
    public String d;
    /** Publication date as written in the feed. */
    public String e;
    /** Image URL from the item's enclosure or media content, or null. */
    public String h;
}
