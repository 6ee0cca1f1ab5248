package unnamed;

/** The semantics key a selection handle publishes its SelectionHandleInfo under. */
public final class HandleInfoKey {
    public static final AccessibilityKey INSTANCE = new AccessibilityKey("SelectionHandleInfo");

    private HandleInfoKey() {
    }
}
