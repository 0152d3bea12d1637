/*
 * Checks how HttpUrl turns builder fields into its url string, port and decoded path segments, and
 * how percentDecode treats "+".
 */
package net.norvilor;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class HttpUrlTest {

    /**
     * Sets the builder's fields directly and builds the HttpUrl from them; a port of -1 gives the
     * scheme's default, as the first test shows.
     */
    private static HttpUrl build(String scheme, String host, int port, String... segments) {
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.scheme = scheme;
        builder.host = host;
        builder.port = port;
        // Cleared first, so only the given segments remain, whatever the builder already holds.
        builder.pathSegments.clear();
        builder.pathSegments.addAll(Arrays.asList(segments));
        return new HttpUrl(builder);
    }

    @Test
    public void portsAppearOnlyWhenTheyDifferFromTheSchemeDefault() {
        // No port given: https resolves to 443 and the url has no ":443". An explicit 443 gives
        // the same url, while 8080 on http is written out.
        HttpUrl https = build("https", "example.com", -1, "a");
        assertEquals("https://example.com/a", https.url);
        assertEquals(443, https.port);
        assertEquals("https://example.com/a", build("https", "example.com", 443, "a").url);
        HttpUrl http = build("http", "example.com", 8080, "a", "b");
        assertEquals("http://example.com:8080/a/b", http.url);
        assertEquals(8080, http.port);
        assertEquals(80, build("http", "example.com", -1).port);
    }

    @Test
    public void ipv6HostIsBracketed() {
        assertEquals("http://[::1]:8080/x", build("http", "::1", 8080, "x").url);
    }

    @Test
    public void pathSegmentsAreDecodedButUrlKeepsItsEscapes() {
        // Valid escapes decode, with three escaped UTF-8 bytes becoming one char. "100%zz" and a
        // trailing "50%" stay as written, and "+" stays "+" in a path.
        HttpUrl url = build("https", "example.com", -1, "a%20b", "%E2%82%AC", "100%zz", "50%", "a+b");
        assertEquals(Arrays.asList("a b", "\u20ac", "100%zz", "50%", "a+b"), url.pathSegments);
        assertEquals("https://example.com/a%20b/%E2%82%AC/100%zz/50%/a+b", url.url);
    }

    @Test
    public void plusDecodesToSpaceOnlyWhenAsked() {
        // The last argument chooses whether "+" becomes a space; the range 0 to 3 covers the whole
        // string.
        assertEquals("a b", HttpUrl.percentDecode("a+b", 0, 3, true));
        assertEquals("a+b", HttpUrl.percentDecode("a+b", 0, 3, false));
    }
}
