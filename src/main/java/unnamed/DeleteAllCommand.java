package unnamed;

/** Clears the whole text. */
public final class DeleteAllCommand implements EditCommand {
    @Override
    public void apply(TextBuffer buffer) {
        buffer.delete(0, buffer.length());
        buffer.setCursor(0, 0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override
    public int hashCode() {
        return DeleteAllCommand.class.hashCode();
    }

    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
