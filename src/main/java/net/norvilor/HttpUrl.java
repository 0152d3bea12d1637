/*
 * Builds an immutable URL value from a Builder's host, port, scheme and path segments. The port
 * falls back to the scheme default, the path segments are percent-decoded, and the string from
 * Builder.toString becomes the identity used by equals, hashCode and toString. percentDecode only
 * copies into an okio Buffer once it finds an escape.
 */
package net.norvilor;

import okio.Buffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HttpUrl {

    public final String host;
    public final String url;
    public final List<String> pathSegments;
    public final int port;

    public HttpUrl(Builder builder) {
        this.host = builder.host;
        int port = builder.port;
        // Example: scheme https with port -1 gives 443; an unknown scheme with port -1 keeps -1.
        this.port = (port != -1) ? port : defaultPort(builder.scheme);
        // '+' stays literal in path segments because plusIsSpace is false.
        this.pathSegments = percentDecodeAll(builder.pathSegments, false);
        // Built from the builder's still-encoded segments, so url keeps escapes that pathSegments
        // has decoded.
        this.url = builder.toString();
    }

    // Decodes %XX escapes (and '+' as a space when plusIsSpace is set) in str[start, end).
    public static String percentDecode(String str, int start, int end, boolean plusIsSpace) {
        // When no '%' (or '+' with plusIsSpace) appears, the loop ends and the plain substring is
        // returned without a Buffer.
        for (int i = start; i < end; i++) {
            char c = str.charAt(i);
            if (c == '%' || (c == '+' && plusIsSpace)) {
                Buffer buffer = new Buffer();
                buffer.writeUtf8(str, start, i);
                while (i < end) {
                    int codePoint = str.codePointAt(i);
                    // A '%' needs both hex digits before end; a trailing '%' or '%4', or a non-hex
                    // pair such as '%G1', falls through and is written as a literal '%'.
                    if (codePoint == '%' && i + 2 < end) {
                        int high = hexDigitToInt(str.charAt(i + 1));
                        int low = hexDigitToInt(str.charAt(i + 2));
                        if (!(high == -1 || low == -1)) {
                            // Example: '%41' gives high 4 and low 1, so byte 0x41 is written and i
                            // moves past all three characters.
                            buffer.writeByte((high << 4) + low);
                            i += 2;
                            i += Character.charCount(codePoint);
                            continue;
                        }
                    } else if (codePoint == '+' && plusIsSpace) {
                        buffer.writeByte(' ');
                        i += Character.charCount(codePoint);
                        continue;
                    }
                    buffer.writeUtf8CodePoint(codePoint);
                    i += Character.charCount(codePoint);
                }
                // Bytes from escapes and the UTF-8 of literal code points are read back together
                // as one UTF-8 string, so a multi-byte escape sequence decodes to one character.
                return buffer.readUtf8();
            }
        }
        return str.substring(start, end);
    }

    public final List<String> percentDecodeAll(List<String> list, boolean plusIsSpace) {
        ArrayList arrayList = new ArrayList(list.size());
        for (String str : list) {
            arrayList.add(str != null ? percentDecode(str, 0, str.length(), plusIsSpace) : null);
        }
        return Collections.unmodifiableList(arrayList);
    }

    /**
     * Accepts 0-9, a-f and A-F; any other character gives -1, which percentDecode treats as not an
     * escape.
     */
    public static int hexDigitToInt(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return (c - 'a') + 10;
        }
        if (c < 'A' || c > 'F') {
            return -1;
        }
        return (c - 'A') + 10;
    }

    /**
     * Only http and https have a default; other schemes give -1, and a null scheme throws.
     */
    public static int defaultPort(String str) {
        if (str.equals("http")) {
            return 80;
        }
        return str.equals("https") ? 443 : -1;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof HttpUrl) && ((HttpUrl) obj).url.equals(this.url);
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return this.url;
    }

    public static final class Builder {

        public String host;
        public int port = -1;
        public String scheme;
        public final List<String> pathSegments = new ArrayList();

        public Builder() {
            this.pathSegments.add("");
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(this.scheme);
            sb.append("://");
            // IPv6 hosts contain ':' and are wrapped in brackets
            if (this.host.indexOf(':') != -1) {
                sb.append('[');
                sb.append(this.host);
                sb.append(']');
            } else {
                sb.append(this.host);
            }
            int port = this.port;
            if (port == -1) {
                port = defaultPort(this.scheme);
            }
            // The port is printed only when it differs from the scheme default: http on 80 prints
            // nothing, http on 8080 prints ':8080'.
            if (port != defaultPort(this.scheme)) {
                sb.append(':');
                sb.append(port);
            }
            List<String> list = this.pathSegments;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                sb.append('/');
                sb.append(list.get(i));
            }
            return sb.toString();
        }
    }
}
