package com.prof.rssparser;

import com.google.gson.annotations.SerializedName;

/**
 * Stand-in for the RSS parser library's article: one feed item as read from the feed. The
 * serialized names are the keys that the cached feed is stored under.
 */
public class Article {
    /** Title. */
    @SerializedName("b")
    public String title;
    /** Link to the full article. */
    @SerializedName("d")
    public String link;
    /** Publication date as written in the feed. */
    @SerializedName("e")
    public String pubDate;
    /** Image URL from the item's enclosure or media content, or null. */
    @SerializedName("h")
    public String image;
}
