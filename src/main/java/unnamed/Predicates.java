package unnamed;

/** Shared one-argument predicates. NOT_NULL is true for any non-null value. */
public final class Predicates implements Transform {
    public static final Predicates NOT_NULL = new Predicates(0);

    public final int kind;

    public Predicates(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value != null;
    }
}
