package unnamed;

/**
 * A converter that hands its input to inner.
 */
public final class ChainedFunction implements Transform {
    public final Transform inner;

    public ChainedFunction(Transform inner) {
        this.inner = inner;
    }

    @Override
    public final Object invoke(Object value) {
        return this.inner.invoke(value);
    }
}
