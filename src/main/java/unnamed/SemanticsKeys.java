package unnamed;

/** Keys of semantics properties and actions that nodes report to a semantics visitor. */
public final class SemanticsKeys {
    /** The action that dismisses a dismissible element (a dialog, popup or snackbar). */
    public static final AccessibilityKey DISMISS = new AccessibilityKey("Dismiss");

    private SemanticsKeys() {
    }
}
