package unnamed;

/** Modifier.clickable(interactionSource, indication, enabled, role, onClick); mask bit 2 leaves enabled true. */
public final class ConfigFactory {
    private ConfigFactory() {
    }

    public static Modifier create(Modifier modifier, boolean enabled, Object indication, Slots role, Action onClick,
            int mask) {
        boolean on = (mask & 2) != 0 || enabled;
        return Modifiers.clickable(modifier, on, onClick);
    }
}
