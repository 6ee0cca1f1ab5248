/*
 * TransformSource adapter around a TransformDelegate. transform forwards the call directly, while
 * resolve wraps the delegate's resolved value in a WrappedResult. Equality and hash depend only on
 * the delegate, and the exact class check means no other TransformSource type compares equal.
 */
package unnamed;

public final class WrapperHolder implements TransformSource {
    public final TransformDelegate delegate;

    public WrapperHolder(TransformDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                if (WrapperHolder.class != other.getClass()) {
                    return false;
                }
                if (!this.delegate.equals(((WrapperHolder) other).delegate)) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The delegate's hash is offset by the class hash times 31.
        int i = WrapperHolder.class.hashCode() * 31;
        return delegate.hashCode() + i;
    }

    @Override
    public TransformValue transform(TransformValue input) {
        return delegate.transform(input);
    }

    @Override
    public ResolvedResult resolve(ResolveContext context) {
        return new WrappedResult(delegate.resolveValue(context));
    }
}
