package unnamed;

/** Whether a focus target can take part in focus ordering. */
public final class FocusChecks {
    private FocusChecks() {
    }

    /** True when the target can take focus and sits on an attached layout node. */
    public static boolean isEligible(FocusTarget target) {
        return target != null && target.focusable && target.node != null;
    }
}
