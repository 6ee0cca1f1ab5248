package unnamed;

/**
 * Whether the entry panel edits freely (PRIMARY, enabled: chips and the first mode are offered and
 * input is taken as typed) or guardedly (SECONDARY: input is cleaned of entry tokens first).
 */
public final class ListState {
    public static final ListState PRIMARY = new ListState(true);
    public static final ListState SECONDARY = new ListState(false);

    public final boolean enabled;

    public ListState(boolean enabled) {
        this.enabled = enabled;
    }
}
