package unnamed;

/** Semantics reports of a progress indicator: its range. */
public final class DrawCommands {
    public static final AccessibilityKey PROGRESS = new AccessibilityKey("ProgressBarRangeInfo");

    private DrawCommands() {
    }

    public static void draw(Visitor2 visitor, ProgressSpec spec) {
        visitor.visit(PROGRESS, spec);
    }
}
