package unnamed;

/** The entries of a text menu being built. */
public final class MenuBuilder {
    public final RequestVector items = new RequestVector();

    public final void clear() {
        while (items.size > 0) {
            items.removeAt(items.size - 1);
        }
    }
}
