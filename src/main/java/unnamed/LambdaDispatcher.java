package unnamed;

/**
 * A one-argument function whose kind picks what it does with its captured target:
 * 14 maps an attribute name to (name, value of that attribute on the captured HTML element).
 */
public final class LambdaDispatcher implements Transform {
    public final int kind;
    public final Object target;

    public LambdaDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 14: {
                String name = (String) value;
                return new Pair(name, ((Element) target).attr(name));
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
