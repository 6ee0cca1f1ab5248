package unnamed;

/** A voice lookup that failed; inner is the error to send back. */
public final class ItemFailure implements ItemResult {
    public final ErrorInfo inner;

    public ItemFailure(ErrorInfo inner) {
        inner.getClass();
        this.inner = inner;
    }

    @Override
    public final String toString() {
        return "ItemFailure(inner=" + inner + ')';
    }
}
