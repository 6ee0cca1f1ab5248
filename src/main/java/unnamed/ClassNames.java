package unnamed;

/**
 * Fully qualified names of class declarations.
 */
public final class ClassNames {
    public static final ClassNames INSTANCE = new ClassNames();

    private ClassNames() {
    }

    /** The Kotlin class of a Java class. */
    public kotlin.reflect.KClass classOf(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    /** The dotted name of the class: its containing classes' names and its own, joined by '.'. */
    public static FqName getFqName(ClassDeclaration declaration) {
        StringBuilder name = new StringBuilder(declaration.getName().value);
        for (Declaration outer = declaration.getContainingDeclaration(); outer instanceof ClassDeclaration;
                outer = ((ClassDeclaration) outer).getContainingDeclaration()) {
            name.insert(0, ((ClassDeclaration) outer).getName().value + '.');
        }
        return new FqName(new Segment(name.toString()));
    }

    /** A qualified name; name holds the dotted text. */
    public static final class FqName {
        public final Segment name;

        public FqName(Segment name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name.value;
        }
    }

    /** The text of a name. */
    public static final class Segment {
        public final String value;

        public Segment(String value) {
            this.value = value;
        }
    }
}
