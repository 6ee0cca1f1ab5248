package unnamed;

/**
 * Default factories of composition locals, by kind. Kind 1 (DispatcherHolder.dispatcher) has no
 * default: reading it without a provided value is an error.
 */
public final class ServiceFactory2 implements Action {
    public final int kind;

    public ServiceFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal (kind " + this.kind + ") not present");
    }
}
