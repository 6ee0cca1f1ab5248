package unnamed;

/** Deletes lengthBefore characters before the selection and lengthAfter characters after it. */
public final class DeleteCommand implements EditCommand {
    public final int lengthBefore;
    public final int lengthAfter;

    public DeleteCommand(int lengthBefore, int lengthAfter) {
        this.lengthBefore = lengthBefore;
        this.lengthAfter = lengthAfter;
    }

    @Override
    public void apply(TextBuffer buffer) {
        int end = buffer.cursorEnd;
        buffer.delete(end, Math.min(buffer.length(), end + lengthAfter));
        int start = buffer.cursorStart;
        buffer.delete(Math.max(0, start - lengthBefore), start);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeleteCommand && ((DeleteCommand) other).lengthBefore == lengthBefore
                && ((DeleteCommand) other).lengthAfter == lengthAfter;
    }

    @Override
    public int hashCode() {
        return lengthBefore * 31 + lengthAfter;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBefore + ", lengthAfterCursor=" + lengthAfter + ')';
    }
}
