package unnamed;

/** A focus target: the layout node it sits on, whether it can take focus, and whether it has it. */
public final class FocusTarget {
    public UiNode node;
    public boolean focusable = true;
    public boolean focused;

    public FocusTarget(UiNode node) {
        this.node = node;
    }

    /** Gives target the focus. */
    public static boolean request(FocusTarget target) {
        if (!FocusChecks.isEligible(target)) {
            return false;
        }
        target.focused = true;
        return true;
    }
}
