/*
 * Reads countdown format strings. isFormatSymbol tells whether a character is one of the
 * TimeGranularity symbols, and parseField scans for one symbol's field, giving its position in the
 * text once escape marks are dropped. TimeFormatter later replaces those spans with digits.
 */
package com.util;

import countdown.TimeFieldSpec;
import countdown.TimeGranularity;

/**
 * Parses countdown formats such as "HH:MM:SS": H hours, M minutes, S seconds, L milliseconds.
 * A '#' before a symbol makes it plain text ("#H" shows "H").
 */
public final class TimeFormats {

    private TimeFormats() {
    }

    public static boolean isFormatSymbol(char c) {
        for (TimeGranularity granularity : TimeGranularity.values()) {
            if (granularity.symbol == c) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds the first unescaped run of the granularity's symbol. Its start is an index into the
     * format with the escaping '#' characters removed; an absent field has length 0.
     */
    public static TimeFieldSpec parseField(TimeGranularity granularity, String format) {
        int start = -1;
        int length = 0;
        int out = 0;
        for (int i = 0; i < format.length(); i++, out++) {
            char c = format.charAt(i);
            // A '#' escapes only when a symbol follows; a '#' at the end or before other text
            // stays literal.
            boolean escaped = c == '#' && i < format.length() - 1 && isFormatSymbol(format.charAt(i + 1));
            if (!escaped && c == granularity.symbol) {
                if (start < 0) {
                    start = out;
                }
                length++;
            } else if (start >= 0) {
                // The field ends at the first other character, so in "SS:SS" only the first run
                // counts (start 0, length 2).
                break;
            } else if (escaped) {
                // Skips the escaped symbol while out rises just once for the pair, because the '#'
                // is dropped. E.g. "#HH" for HOURS: the escape at i=0 moves i to 2 with out 1,
                // giving start 1, length 1 in the stripped text "HH".
                i++;
            }
        }
        return new TimeFieldSpec(start, length);
    }
}
