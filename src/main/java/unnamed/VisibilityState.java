package unnamed;

/**
 * Whether something is shown: visible (on screen) and enabled (asked to be shown), each an
 * observed state. HIDDEN and VISIBLE are the two fixed results of a visibility check.
 */
public final class VisibilityState {
    public static final VisibilityState HIDDEN = new VisibilityState(false, false);
    public static final VisibilityState VISIBLE = new VisibilityState(true, false);

    public final MutableState visible;
    public final MutableState enabled;

    public VisibilityState(boolean visible, boolean enabled) {
        this.visible = StateFactory.mutableStateOf(Boolean.valueOf(visible));
        this.enabled = StateFactory.mutableStateOf(Boolean.valueOf(enabled));
    }
}
