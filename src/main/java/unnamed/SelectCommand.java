/*
 * Moves a TextBuffer's selection to the stored start and end; two commands with the same start and
 * end are equal.
 */
package unnamed;

/** Sets the selection to start..end, clamped to the text. */
public final class SelectCommand implements EditCommand {
    public final int start;
    public final int end;

    public SelectCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void apply(TextBuffer buffer) {
        buffer.setCursor(start, end);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectCommand && ((SelectCommand) other).start == start && ((SelectCommand) other).end == end;
    }

    @Override
    public int hashCode() {
        // Agrees with equals, which compares only start and end: (2, 5) hashes to 2 × 31 + 5 = 67.
        return start * 31 + end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ')';
    }
}
