package unnamed;

/** The window's focus, provided under Keys.configKey: a focused window shows the cursor. */
public final class WindowFocus {
    public boolean focused = true;

    public final boolean isEnabled() {
        return focused;
    }
}
