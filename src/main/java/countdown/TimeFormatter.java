/*
 * Holds the parsed format: one TimeFieldSpec per granularity, the raw and escape-stripped format,
 * and the smallest present field, which also sets CountdownTimer's tick step. render works in two
 * passes: digits for each present field, largest unit first, then their replacement into the
 * stripped text.
 */
package countdown;

/**
 * Renders a remaining time into the format's text. The time is rounded up to the smallest field
 * (1.2 s left shows as 00:00:02), so zero shows only at the end. The largest present field takes
 * the whole remainder of its unit (no hours field: 90 minutes show as "90"); each value is
 * zero-padded to its field's width.
 */
public class TimeFormatter {
    public final TimeFieldSpec[] fields;
    public final String format;
    public final String strippedFormat;
    public final TimeGranularity smallestGranularity;

    public TimeFormatter(TimeFieldSpec hours, TimeFieldSpec minutes, TimeFieldSpec seconds, TimeFieldSpec millis,
                         String format, String strippedFormat, TimeGranularity smallestGranularity) {
        // in TimeGranularity order
        this.fields = new TimeFieldSpec[] {hours, minutes, seconds, millis};
        this.format = format;
        this.strippedFormat = strippedFormat;
        this.smallestGranularity = smallestGranularity;
    }

    public String render(long remainingMillis) {
        TimeGranularity[] units = TimeGranularity.values();
        String[] values = new String[fields.length];
        long unit = smallestGranularity.millis;
        // Rounds up to a whole smallest unit: with seconds smallest and 1,200 ms, (1200 + 999) /
        // 1000 * 1000 = 2000.
        long rest = (remainingMillis + unit - 1) / unit * unit;
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].isPresent()) {
                // Whole units are taken and the rest carries down; e.g. 5,400,000 ms with H and M
                // gives 1 then 30, but with M alone gives 90.
                long value = rest / units[i].millis;
                rest -= value * units[i].millis;
                StringBuilder digits = new StringBuilder(String.valueOf(value));
                // Only pads; a value wider than its field is kept whole, so the text grows, and
                // replacing right to left keeps the earlier starts valid even then.
                while (digits.length() < fields[i].length) {
                    digits.insert(0, '0');
                }
                values[i] = digits.toString();
            }
        }
        // replace the rightmost field first so the start indexes of the others stay valid
        StringBuilder text = new StringBuilder(strippedFormat);
        boolean[] done = new boolean[fields.length];
        for (int n = 0; n < fields.length; n++) {
            int last = -1;
            for (int i = 0; i < fields.length; i++) {
                // Picks the unplaced present field with the greatest start.
                if (values[i] != null && !done[i] && (last < 0 || fields[i].start > fields[last].start)) {
                    last = i;
                }
            }
            // All present fields are placed; absent ones never got a value.
            if (last < 0) {
                break;
            }
            done[last] = true;
            text.replace(fields[last].start, fields[last].start + fields[last].length, values[last]);
        }
        return text.toString();
    }
}
