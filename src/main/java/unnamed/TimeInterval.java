/*
 * Immutable holder for a start and end time in milliseconds plus an inclusive flag; it does not
 * check that start precedes end.
 */
package unnamed;

public final class TimeInterval {

    public final long startMillis;
    public final long endMillis;
    public final boolean inclusive;

    public TimeInterval(long startMillis, long endMillis, boolean inclusive) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.inclusive = inclusive;
    }
}
