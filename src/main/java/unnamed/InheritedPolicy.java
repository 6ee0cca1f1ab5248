/*
 * Holds the shared "inherited" visibility constant, created with its flag false.
 */
package unnamed;

public final class InheritedPolicy extends Visibility {
    public static final InheritedPolicy INHERITED = new InheritedPolicy("inherited", false);

    public InheritedPolicy(String name, boolean flag) {
        super(name, flag);
    }
}
