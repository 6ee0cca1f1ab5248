package unnamed;

/**
 * Modifier.clickable(interactionSource, indication, enabled, role, onClick); mask bit 2 leaves enabled true.
 * Modifier.verticalScroll(state, enabled).
 */
public final class ConfigFactory {
    private ConfigFactory() {
    }

    public static Modifier create(Modifier modifier, boolean enabled, Object indication, Slots role, Action onClick,
            int mask) {
        boolean on = (mask & 2) != 0 || enabled;
        return Modifiers.clickable(modifier, on, onClick);
    }
    /** Modifier.verticalScroll(state, enabled). */
    public static Modifier withHandle(Modifier modifier, Scroller state, boolean enabled) {
        return Modifiers.scroll(modifier, state, true, enabled);
    }
}
