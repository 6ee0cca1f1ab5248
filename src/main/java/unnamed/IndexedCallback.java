package unnamed;

/** A change listener picked by kind; kind 21 is the default that ignores the change. */
public final class IndexedCallback implements Action {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
