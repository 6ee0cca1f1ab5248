/*
 * Applies a set-composing edit to a TextBuffer. The composition is replaced if there is one,
 * otherwise the selection is. The inserted text is marked as the new composition, and a collapsed
 * cursor is placed relative to it.
 */
package unnamed;

/** Sets the composing text: it replaces the composition (or the selection) and becomes the new composition. */
public final class SetComposingCommand implements EditCommand {
    public final Descriptor text;
    public final int newCursorPosition;

    public SetComposingCommand(Descriptor text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void apply(TextBuffer buffer) {
        String value = this.text.text;
        int from = buffer.hasComposition() ? buffer.cursor : buffer.start;
        int to = buffer.hasComposition() ? buffer.end : buffer.selectionEnd;
        buffer.replace(value, from, to);
        // The range may come in either order, so the composition starts at its smaller end.
        int compositionStart = Math.min(from, to);
        // For empty text this step sets no composition.
        if (!value.isEmpty()) {
            buffer.setComposition(compositionStart, compositionStart + value.length());
        }
        // Positive positions count from the end of the inserted text, others from its start.
        // Inserting "ab" at 3 with 1 puts the cursor at 5, and with 0 at 3.
        int cursor = this.newCursorPosition > 0 ? compositionStart + value.length() + this.newCursorPosition - 1
                : compositionStart + this.newCursorPosition;
        // Keeps the cursor within the buffer text, so a large negative position lands at 0.
        int clamped = Clamp.coerceIn(cursor, 0, buffer.text.length());
        buffer.setSelection(clamped, clamped);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SetComposingCommand && ((SetComposingCommand) other).text.text.equals(this.text.text)
                && ((SetComposingCommand) other).newCursorPosition == this.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return this.text.text.hashCode() * 31 + this.newCursorPosition;
    }
}
