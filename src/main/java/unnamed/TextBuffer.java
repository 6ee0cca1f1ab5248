package unnamed;

/** Character data collected while parsing: content until flushed (null when empty). */
public final class TextBuffer {
    public StringBuilder content;

    public final void append(CharSequence text) {
        if (this.content == null) {
            this.content = new StringBuilder();
        }
        this.content.append(text);
    }
}
