package unnamed;

/**
 * Small lambdas chosen by kind. 7: a frame callback (hands back the frame time it gets). 20: the
 * key of the file-size measure (SizeMapper). 28 and 29: line filters that keep non-blank lines.
 */
public final class SpecKey implements Transform {
    public final int kind;

    public SpecKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 7:
                return value;
            case 28:
            case 29:
                return value != null && !value.toString().trim().isEmpty();
            default:
                throw new IllegalStateException("SpecKey kind " + this.kind + " is a key, not a function");
        }
    }
}
