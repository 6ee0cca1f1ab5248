package unnamed;

/** Like DeleteCommand, but the lengths count code points, so a surrogate pair is never split. */
public final class DeleteSurroundingCommand implements EditCommand {
    public final int lengthBefore;
    public final int lengthAfter;

    public DeleteSurroundingCommand(int lengthBefore, int lengthAfter) {
        this.lengthBefore = lengthBefore;
        this.lengthAfter = lengthAfter;
    }

    @Override
    public void apply(TextBuffer buffer) {
        int end = buffer.cursorEnd;
        int after = end;
        for (int i = 0; i < lengthAfter && after < buffer.length(); i++) {
            after = buffer.text.offsetByCodePoints(after, 1);
        }
        buffer.delete(end, after);
        int start = buffer.cursorStart;
        int before = start;
        for (int i = 0; i < lengthBefore && before > 0; i++) {
            before = buffer.text.offsetByCodePoints(before, -1);
        }
        buffer.delete(before, start);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeleteSurroundingCommand && ((DeleteSurroundingCommand) other).lengthBefore == lengthBefore
                && ((DeleteSurroundingCommand) other).lengthAfter == lengthAfter;
    }

    @Override
    public int hashCode() {
        return lengthBefore * 31 + lengthAfter;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBefore + ", lengthAfterCursor=" + lengthAfter + ')';
    }
}
