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
        this.port = (port != -1) ? port : defaultPort(builder.scheme);
        // '+' stays literal in path segments because z is false.
        this.pathSegments = percentDecodeAll(builder.pathSegments, false);
        // url is built from the builder's raw segments, so it keeps the encoded text while
        // pathSegments holds the decoded form.
        this.url = builder.toString();
    }

    // Decodes %XX escapes (and '+' as a space when z is set) in str[start, end).
    public static String percentDecode(String str, int start, int end, boolean z) {
        for (int i = start; i < end; i++) {
            char charAt = str.charAt(i);
            // The range is copied only once the first escape is found, and that escape is decoded
            // inside the loop.
            if (charAt == '%' || (charAt == '+' && z)) {
                Buffer buffer = new Buffer();
                buffer.writeUtf8(str, start, i);
                while (i < end) {
                    int codePointAt = str.codePointAt(i);
                    // A '%' needs two more characters inside the range; otherwise it falls through
                    // and is kept literally.
                    if (codePointAt == '%' && i + 2 < end) {
                        int hexDigitToInt = hexDigitToInt(str.charAt(i + 1));
                        int hexDigitToInt2 = hexDigitToInt(str.charAt(i + 2));
                        // If either following character is not a hex digit, the '%' is kept as is
                        // and scanning continues.
                        if (!(hexDigitToInt == -1 || hexDigitToInt2 == -1)) {
                            // Two hex digits make one byte, for example "%2F" gives (2 << 4) + 15
                            // = 47.
                            buffer.writeByte((hexDigitToInt << 4) + hexDigitToInt2);
                            // Skips the two hex digits, and the next line skips the '%' itself.
                            i += 2;
                            i += Character.charCount(codePointAt);
                            continue;
                        }
                    } else if (codePointAt == '+' && z) {
                        buffer.writeByte(' ');
                        i += Character.charCount(codePointAt);
                        continue;
                    }
                    buffer.writeUtf8CodePoint(codePointAt);
                    i += Character.charCount(codePointAt);
                }
                return buffer.readUtf8();
            }
        }
        // No escape was found, so the range is returned unchanged.
        return str.substring(start, end);
    }

    public final List<String> percentDecodeAll(List<String> list, boolean z) {
        // Null segments stay null, and the returned list cannot be modified.
        ArrayList arrayList = new ArrayList(list.size());
        for (String str : list) {
            arrayList.add(str != null ? percentDecode(str, 0, str.length(), z) : null);
        }
        return Collections.unmodifiableList(arrayList);
    }

    /**
     * Returns -1 for any non-hex character. Case does not matter, so 'c' and 'C' both give 12.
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
     * Any scheme other than http or https gives -1. A null scheme throws NullPointerException.
     */
    public static int defaultPort(String str) {
        if (str.equals("http")) {
            return 80;
        }
        return str.equals("https") ? 443 : -1;
    }

    /**
     * Equality and hash depend only on the built url text.
     */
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
            int i = this.port;
            if (i == -1) {
                i = defaultPort(this.scheme);
            }
            // The port is written only when it differs from the scheme default: https with 443
            // gives no ":443", and http with 8080 adds ":8080".
            if (i != defaultPort(this.scheme)) {
                sb.append(':');
                sb.append(i);
            }
            List<String> list = this.pathSegments;
            int size = list.size();
            // Each segment is preceded by '/', so ["a", "b"] becomes "/a/b".
            for (int i2 = 0; i2 < size; i2++) {
                sb.append('/');
                sb.append(list.get(i2));
            }
            return sb.toString();
        }
    }
}
