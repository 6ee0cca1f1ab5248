package unnamed;

/**
 * Names and kinds of declarations.
 */
public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    /** The fully qualified name of a class, or the plain name of another declaration. */
    public static ClassKey keyOf(Declaration declaration) {
        if (declaration instanceof ClassDeclaration) {
            return new ClassKey(ClassNames.getFqName((ClassDeclaration) declaration).name.value);
        }
        return new ClassKey(declaration.getName().value);
    }

    /** Whether the member was made by the compiler (kind code 3, synthesized). */
    public static boolean isSynthetic(CallableNode callable) {
        return callable instanceof MemberCallable && ((MemberCallable) callable).kindCode() == 3;
    }
}
