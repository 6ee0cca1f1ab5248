package unnamed;

/** A set of switch flags a screen or hook toggles: locked, dirty, active, enabled, checked. */
public final class ToggleState {
    public boolean locked;
    public boolean dirty;
    public boolean active;
    public boolean enabled;
    public boolean checked;
}
