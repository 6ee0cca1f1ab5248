/*
 * Visibility subtype that offers a shared UNKNOWN instance named "unknown" with flag false.
 */
package unnamed;

public final class UnknownType
extends Visibility {
    public static final UnknownType UNKNOWN;

    public UnknownType(String name, boolean flag) {
        super(name, flag);
    }

    static {
        UNKNOWN = new UnknownType("unknown", false);
    }
}
