/*
 * Adapts a DelegateTarget to the Transform interface by casting the input to EnumBase and routing
 * it to the target's first method when kind is 0, or to second for any other kind.
 */
package unnamed;

public final class DelegatingFunction implements Transform {
    public final int kind;
    public final DelegateTarget delegate;

    public DelegatingFunction(DelegateTarget delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override  // unnamed.Transform
    public final Object invoke(Object input) {
        int kind = this.kind;
        DelegateTarget delegate = this.delegate;
        EnumBase intent = (EnumBase)input;
        switch(kind) {
            case 0: {
                // getClass() throws NullPointerException on a null input before the delegate is
                // reached.
                intent.getClass();
                return delegate.first(intent);
            }
            default: {
                intent.getClass();
                return delegate.second(intent);
            }
        }
    }
}
