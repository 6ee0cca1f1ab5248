package unnamed;

/**
 * Makes the measured item of a lazy grid: build(index, constraints, lane, span, spec) measures the
 * item at index with the given (packed) constraints for the slots it spans; defaultSpec is the spec
 * used when the caller has no other.
 */
public abstract class GridItemProvider {
    public final Object defaultSpec;

    protected GridItemProvider(Object defaultSpec) {
        this.defaultSpec = defaultSpec;
    }

    public abstract Object build(int index, long constraints, int lane, int span, Object spec);
}
