package unnamed;

/** Moves the cursor by amount characters (negative moves back) and collapses the selection there. */
public final class MoveCursorCommand implements EditCommand {
    public final int amount;

    public MoveCursorCommand(int amount) {
        this.amount = amount;
    }

    @Override
    public void apply(TextBuffer buffer) {
        int from = amount < 0 ? buffer.cursorStart : buffer.cursorEnd;
        int to = Math.max(0, Math.min(buffer.length(), from + amount));
        buffer.setCursor(to, to);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MoveCursorCommand && ((MoveCursorCommand) other).amount == amount;
    }

    @Override
    public int hashCode() {
        return amount;
    }

    @Override
    public String toString() {
        return "MoveCursorCommand(amount=" + amount + ')';
    }
}
