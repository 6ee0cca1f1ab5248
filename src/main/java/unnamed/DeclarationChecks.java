package unnamed;

/** Checks on declarations. */
public final class DeclarationChecks {
    private DeclarationChecks() {
    }

    /** True when member is a class declaration of the given kind. */
    public static boolean isKind(Declaration member, DeclarationKind kind) {
        return member instanceof ClassDeclaration && ((ClassDeclaration) member).getKind() == kind;
    }

    /** Fails for a null argument at the given parameter position. */
    public static void reportNullArgument(int position) {
        throw new IllegalArgumentException("Argument for non-null parameter at position " + position + " must not be null");
    }
}
