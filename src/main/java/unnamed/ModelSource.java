package unnamed;

/** How a page is laid out: its mode (kind). */
public final class ModelSource {
    public final Cancelable kind;

    public ModelSource(Cancelable kind) {
        this.kind = kind;
    }
}
