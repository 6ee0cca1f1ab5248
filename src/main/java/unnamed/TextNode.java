package unnamed;

/** Character data in an HTML tree: text, or raw data inside script and style elements. */
public final class TextNode {
    public Element parentNode;
    public final String text;
    /** True for the raw content of script and style elements. */
    public final boolean data;

    public TextNode(String text, boolean data) {
        this.text = text;
        this.data = data;
    }

    @Override
    public String toString() {
        return text;
    }
}
