/*
 * A Sentinel value that wraps a string, with equality and hash based on that string.
 */
package unnamed;

public final class TextValue implements Sentinel {

    public final String text;


    public TextValue(String text) {
        StringDecoder.decodeString(-3335715412029702894L);
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextValue)) {
            return false;
        }
        TextValue other = (TextValue) obj;
        // areEqual compares the texts, so two instances holding equal strings are equal and hash
        // alike.
        if (!ObjectUtils.areEqual(this.text, other.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        // The text is placed between a decoded prefix and a closing parenthesis.
        return StringBuilderUtil.appendStringChar(new StringBuilder().append(StringDecoder.decodeString(-3335715480749179630L)), this.text, ')');
    }
}
