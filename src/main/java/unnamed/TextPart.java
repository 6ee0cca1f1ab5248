package unnamed;

/** A piece of text placed between a prefix and a suffix. */
public final class TextPart {
    public final CharSequence text;

    public TextPart(CharSequence text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return String.valueOf(this.text);
    }
}
