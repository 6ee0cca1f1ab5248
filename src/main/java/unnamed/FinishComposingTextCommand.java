/*
 * Stateless edit command: applying it sets the buffer's cursor and end to -1.
 */
package unnamed;

public final class FinishComposingTextCommand implements EditCommand {

    @Override
    public final boolean equals(Object other) {
        return other instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the class, so all instances hash alike, matching equals, which
        // accepts any instance.
        return ReflectionAccess.factory.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }

    @Override
    public final void apply(TextBuffer buffer) {
        buffer.cursor = -1;
        buffer.end = -1;
    }
}
