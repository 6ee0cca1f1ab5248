package unnamed;

/** Modifier.clickable(interactionSource, indication, enabled, role, onClick); mask bit 8 leaves enabled true. */
public final class RuntimeEnvironment {
    private RuntimeEnvironment() {
    }

    public static Modifier createEnvironment(Modifier modifier, Object interactionSource, Object indication,
            boolean enabled, Object role, Action onClick, int mask) {
        return Modifiers.clickable(modifier, (mask & 8) != 0 || enabled, onClick);
    }
}
