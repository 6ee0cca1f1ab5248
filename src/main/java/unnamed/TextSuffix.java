/*
 * Holds a char sequence; toString prints a null text as the string "null".
 */
package unnamed;

/** Text appended after another text. */
public final class TextSuffix {
    public final CharSequence text;

    public TextSuffix(CharSequence text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return String.valueOf(this.text);
    }
}
