/*
 * Declaration order matters: TimeFormatter matches its fields array to values() by index and
 * divides largest unit first.
 */
package countdown;

/** The countdown's time fields, largest first, with their length in ms and format symbol. */
public enum TimeGranularity {
    HOURS(3_600_000L, 'H'), MINUTES(60_000L, 'M'), SECONDS(1_000L, 'S'), R_MILLISECONDS(1L, 'L');

    public final long millis;
    public final char symbol;

    TimeGranularity(long millis, char symbol) {
        this.millis = millis;
        this.symbol = symbol;
    }
}
