package unnamed;

/** Semantics reports: the role of a node (0 button, 1 checkbox, …). */
public final class Visitors {
    public static final AccessibilityKey ROLE = new AccessibilityKey("Role");

    private Visitors() {
    }

    public static void visit(Visitor2 visitor, int role) {
        visitor.visit(ROLE, Integer.valueOf(role));
    }
}
