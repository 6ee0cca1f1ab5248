package unnamed;

/** Texts of held values. */
public final class TypeNames2 {
    /** Joins the elements of an array value as "[a, b]". */
    public static final Joiner JOINER = new Joiner(", ", "[", "]");

    private TypeNames2() {
    }

    public static final class Joiner {
        public final String separator;
        public final String prefix;
        public final String suffix;

        public Joiner(String separator, String prefix, String suffix) {
            this.separator = separator;
            this.prefix = prefix;
            this.suffix = suffix;
        }

        public final String join(Iterable elements) {
            StringBuilder builder = new StringBuilder(this.prefix);
            String next = "";
            for (Object element : elements) {
                builder.append(next).append(element);
                next = this.separator;
            }
            return builder.append(this.suffix).toString();
        }
    }
}
