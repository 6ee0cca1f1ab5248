/*
 * Singleton UnitSpec whose equality depends only on type. Any Unspecified equals any other, and
 * all share one constant hash code.
 */
package unnamed;

public final class Unspecified implements UnitSpec {
    public static final Unspecified INSTANCE;
    
    static {
        INSTANCE = new Unspecified();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Unspecified)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return -1023810945;
    }
    
    @Override
    public final String toString() {
        return ComposeHelpers.decodeString(-3336688299431658222L);
    }
}
