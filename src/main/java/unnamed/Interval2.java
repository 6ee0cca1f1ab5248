/*
 * Holds a pair of int offsets that are checked on construction. start must be non-negative and end
 * must be at least start, so an empty interval where start equals end is accepted.
 */
package unnamed;

public final class Interval2 {

    public final int start;
    public final int end;

    public Interval2(int start, int end) {
        this.start = start;
        this.end = end;
        // The fields are assigned before the checks run. Failures go through
        // Checks.throwIllegalArgument. For example, (2, 2) passes, (-1, 0) fails the first check
        // and (3, 1) fails the second.
        if (!(start >= 0)) {
            Checks.throwIllegalArgument("negative start index");
        }
        if (!(end >= start)) {
            Checks.throwIllegalArgument("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Interval2)) {
            return false;
        }
        final Interval2 that = (Interval2)other;
        if (this.start != that.start) return false;
        return this.end == that.end;
    }

    @Override
    public final int hashCode() {
        // For (1, 4) the hash is 1*31 + 4 = 35, matching any other interval with the same bounds.
        var result = 0 + Integer.hashCode(this.start);
        result = result * 31 + Integer.hashCode(this.end);
        return result;
    }

    @Override
    public final String toString() {
        // Prints as "Interval(start=1, end=4)".
        final var first = new StringBuilder("Interval(start=");
        first.append(this.start);
        first.append(", end=");
        first.append(this.end);
        first.append(')');
        return first.toString();
    }

}
