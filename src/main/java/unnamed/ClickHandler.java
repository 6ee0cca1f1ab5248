package unnamed;

/**
 * The value of a text field: its text (descriptor), the selection (range, start << 32 | end) and
 * the composition range (null when none). defaultHandler saves and restores it.
 */
public final class ClickHandler {
    public static final SnapshotHolder defaultHandler = new SnapshotHolder(new MultiConverter(3));

    public final Descriptor descriptor;
    public final long range;
    public final TextRange composition;
    // The same value under the names other callers read.
    public final Descriptor annotated;
    public final long selection;
    public final String text;

    public ClickHandler(Descriptor descriptor, long range, TextRange composition) {
        this.descriptor = descriptor;
        int length = descriptor == null ? 0 : descriptor.text.length();
        this.range = TextRange.coerceIn(range, 0, length);
        this.composition = composition;
        this.annotated = descriptor;
        this.selection = this.range;
        this.text = descriptor == null ? "" : descriptor.text;
    }

    public final String getText() {
        return this.descriptor == null ? "" : this.descriptor.text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClickHandler && ((ClickHandler) other).range == this.range
                && java.util.Objects.equals(((ClickHandler) other).descriptor, this.descriptor)
                && java.util.Objects.equals(((ClickHandler) other).composition, this.composition);
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(this.descriptor) * 31 + Long.hashCode(this.range)) * 31
                + java.util.Objects.hashCode(this.composition);
    }
}
