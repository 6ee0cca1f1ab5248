package unnamed;

/** The folds ConjunctiveFilter describes a modifier chain with. */
public final class FilterKeys {
    /** Joins the elements' texts with ", ", starting from the accumulated text. */
    public static final SuspendFunction2 DEFAULT = new SuspendFunction2() {
        @Override
        public Object invoke(Object text, Object element) {
            String accumulated = (String) text;
            return accumulated.isEmpty() ? String.valueOf(element) : accumulated + ", " + element;
        }
    };

    private FilterKeys() {
    }
}
