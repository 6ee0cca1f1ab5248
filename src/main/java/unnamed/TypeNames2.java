package unnamed;

/** Texts of held values. */
public final class TypeNames2 {
    /** Joins the elements of an array value as "[a, b]". */
    public static final Joiner JOINER = new Joiner(", ", "[", "]");

    /** Writes a type as a class literal in source form ("java.lang.String.class"). */
    public static final SourceFormat DEFAULT = new SourceFormat();

    private TypeNames2() {
    }

    public static final class SourceFormat {
        public final String format(MemberContainer type) {
            String name = type.getCanonicalName();
            return (name == null ? type.getName() : name) + ".class";
        }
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
            return CollectionUtils2.joinToString(elements, this.separator, this.prefix, this.suffix, null, 0);
        }
    }
}
