package unnamed;

/** Wraps an object and hands queries on to it (subclasses reach it through delegate()). */
public abstract class ForwardingWrapper {
    public final Action delegate;

    public ForwardingWrapper(Action delegate) {
        this.delegate = delegate;
    }

    public final Action delegate() {
        return this.delegate;
    }
}
