package unnamed;

import java.util.List;

/** Applies edit commands to a text buffer in order. */
public final class Fallback {
    public final TextBuffer buffer;

    public Fallback(TextBuffer buffer) {
        this.buffer = buffer;
    }

    public final TextBuffer apply(List commands) {
        for (Object command : commands) {
            ((EditCommand) command).apply(buffer);
        }
        return buffer;
    }
}
