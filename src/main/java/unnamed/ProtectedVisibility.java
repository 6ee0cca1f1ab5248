package unnamed;

/**
 * Visibility subclass whose single shared PROTECTED instance is named "protected" and created with
 * the flag set to true.
 */
public final class ProtectedVisibility extends Visibility {
    public static final ProtectedVisibility PROTECTED;

    static {
        PROTECTED = new ProtectedVisibility("protected", true);
    }

    public ProtectedVisibility(String str, boolean flag) {
        super(str, flag);
    }
}
