package unnamed;

/**
 * A piece of text as entered or shown (an annotated string without annotations); sourceState
 * and text are the same string.
 */
public final class Descriptor {
    public final String sourceState;
    public final String text;

    public Descriptor(String text) {
        this.sourceState = text;
        this.text = text;
    }

    public int length() {
        return text.length();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Descriptor && text.equals(((Descriptor) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
