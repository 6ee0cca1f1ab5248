package unnamed;

/**
 * The text of an XML element or attribute.
 */
public final class XmlText extends Collector {
    public final String text;

    public XmlText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof XmlText && text.equals(((XmlText) other).text);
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
