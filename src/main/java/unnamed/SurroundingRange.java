package unnamed;

/**
 * How many characters before and after the cursor an edit covers.
 */
public final class SurroundingRange {
    public final int before;
    public final int after;

    public SurroundingRange(int before, int after) {
        this.before = before;
        this.after = after;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SurroundingRange)) {
            return false;
        }
        SurroundingRange o = (SurroundingRange) other;
        return this.before == o.before && this.after == o.after;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.before, this.after);
    }

    @Override
    public final String toString() {
        return "SurroundingRange(" + "before=" + this.before + ", " + "after=" + this.after + ")";
    }
}
