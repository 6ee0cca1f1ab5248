/*
 * Holds a plain text with styled ranges, and compares, hashes and prints by them.
 */
package unnamed;

/**
 * Text with optional styled ranges; name is the plain text.
 */
public final class Sample {
    public final String name;
    public final java.util.List spans;

    public Sample(String name) {
        this(null, name);
    }

    public Sample(java.util.List spans, String name) {
        this.name = name;
        // A null span list becomes an empty list, so equals and hashCode never meet null spans,
        // and a Sample built without spans equals one given an empty list.
        this.spans = spans == null ? java.util.Collections.emptyList() : spans;
    }

    public final int length() {
        return this.name.length();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Sample && this.name.equals(((Sample) other).name) && this.spans.equals(((Sample) other).spans);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() * 31 + this.spans.hashCode();
    }

    @Override
    public final String toString() {
        // Spans are left out, so differently styled samples can print alike.
        return this.name;
    }
}
