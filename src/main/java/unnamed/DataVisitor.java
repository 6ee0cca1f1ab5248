package unnamed;

/** Walks an element's subtree; kind 1 appends the raw data of script and style nodes to out. */
public final class DataVisitor {
    public final int kind;
    public final StringBuilder out;

    public DataVisitor(int kind, StringBuilder out) {
        this.kind = kind;
        this.out = out;
    }

    public void traverse(Element root) {
        for (Object node : root.childNodes) {
            if (node instanceof TextNode) {
                TextNode text = (TextNode) node;
                if (kind != 1 || text.data) {
                    out.append(text.text);
                }
            } else {
                traverse((Element) node);
            }
        }
    }
}
