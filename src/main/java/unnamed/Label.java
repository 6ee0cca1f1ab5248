/*
 * PreviewSource that holds a text and takes its equality, hash and string form from it.
 */
package unnamed;

public final class Label
implements PreviewSource {
    public final String text;

    public Label(String text) {
        StringDecoder.decodeString(-3337036037163811566L);
        this.text = text;
    }

    /**
     * Equal only to another Label whose text ObjectUtils.equals reports as equal.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Label)) {
            return false;
        }
        Label other = (Label)object;
        if (!ObjectUtils.equals(this.text, other.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null text raises NullPointerException here.
        return this.text.hashCode();
    }

    public final String toString() {
        // Appends the text and then ')' to a decoded prefix.
        return StringBuilderUtil.appendStringChar(new StringBuilder().append(StringDecoder.decodeString(-3337036114473222894L)), this.text, ')');
    }
}
