package unnamed;

/**
 * A value at four contrast levels (low, normal, medium, high); get interpolates linearly for contrast -1 to 1.
 */
public final class Quad {
    public final double low;
    public final double normal;
    public final double medium;
    public final double high;

    public Quad(double low, double normal, double medium, double high) {
        this.low = low;
        this.normal = normal;
        this.medium = medium;
        this.high = high;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quad)) {
            return false;
        }
        Quad o = (Quad) other;
        return Double.compare(this.low, o.low) == 0 && Double.compare(this.normal, o.normal) == 0 && Double.compare(this.medium, o.medium) == 0 && Double.compare(this.high, o.high) == 0;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.low, this.normal, this.medium, this.high);
    }

    @Override
    public final String toString() {
        return "Quad(" + "low=" + this.low + ", " + "normal=" + this.normal + ", " + "medium=" + this.medium + ", " + "high=" + this.high + ")";
    }

    public final double get(double contrastLevel) {
        if (contrastLevel <= -1.0) {
            return this.low;
        }
        if (contrastLevel < 0.0) {
            return this.low + (this.normal - this.low) * (contrastLevel + 1.0);
        }
        if (contrastLevel < 0.5) {
            return this.normal + (this.medium - this.normal) * (contrastLevel / 0.5);
        }
        if (contrastLevel < 1.0) {
            return this.medium + (this.high - this.medium) * ((contrastLevel - 0.5) / 0.5);
        }
        return this.high;
    }
}
