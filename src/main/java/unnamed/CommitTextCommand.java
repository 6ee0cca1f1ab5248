/*
 * An edit command that writes a string into a text buffer and then places a collapsed cursor
 * relative to the inserted text. Equality and hashing compare only the descriptor's sourceState
 * string and newCursorPosition.
 */
package unnamed;

public final class CommitTextCommand implements EditCommand {
    public final Descriptor text;
    public final int newCursorPosition;

    public CommitTextCommand(Descriptor descriptor, int i) {
        this.text = descriptor;
        this.newCursorPosition = i;
    }

    /**
     * This constructor takes the cursor position first and the string second, the reverse of the
     * primary constructor.
     */
    public CommitTextCommand(int i, String s) {
        this(new Descriptor(s), i);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CommitTextCommand)) {
            return false;
        }
        String str = this.text.sourceState;
        CommitTextCommand other = (CommitTextCommand) object;
        // Two commands holding different Descriptor objects are still equal when their sourceState
        // strings match.
        if (!ObjectUtils.areEqual(str, other.text.sourceState)) {
            return false;
        }
        return this.newCursorPosition == other.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        // Uses the same two values as equals, so equal commands hash the same.
        return this.text.sourceState.hashCode() * 31 + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommitTextCommand(text='");
        sb.append(this.text.sourceState);
        sb.append("', newCursorPosition=");
        return ErrorReporter3.appendIntAndChar(sb, this.newCursorPosition, ')');
    }

    @Override
    public final void apply(TextBuffer editingBuffer) {
        // Replace the composition if there is one, else the selection.
        if (editingBuffer.cursor != -1) {
            editingBuffer.replace(this.text.sourceState, editingBuffer.cursor, editingBuffer.end);
        } else {
            editingBuffer.replace(this.text.sourceState, editingBuffer.start, editingBuffer.selectionEnd);
        }
        // The base is selectionEnd only when the selection is collapsed after the replace, else
        // -1.
        int i = editingBuffer.start;
        int i2 = editingBuffer.selectionEnd;
        int i3 = i == i2 ? i2 : -1;
        int i4 = this.newCursorPosition;
        // For example, with start == selectionEnd == 5 after inserting "abc": position 1 gives 5,
        // 0 gives 2 and -1 gives 1. Each result is then clamped to the buffer length.
        int i5 = i4 > 0 ? (i3 + i4) - 1 : (i3 + i4) - this.text.sourceState.length();
        int length = editingBuffer.text.length();
        int coerceIn = Clamp.coerceIn(i5, 0, length);
        editingBuffer.setSelection(coerceIn, coerceIn);
    }
}
