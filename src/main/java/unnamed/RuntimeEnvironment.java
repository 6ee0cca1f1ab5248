package unnamed;

/** Modifier.clickable(interactionSource, indication, enabled, role, onClick); mask bit 8 leaves enabled true. */
public final class RuntimeEnvironment {
    public static final RuntimeEnvironment INSTANCE = new RuntimeEnvironment();

    private RuntimeEnvironment() {
    }

    /** The server host setting (ServerKind.PROPERTY), as given; null when it is not set. */
    public String getServerHost() {
        return System.getProperty(ServerKind.PROPERTY);
    }

    public static Modifier createEnvironment(Modifier modifier, Object interactionSource, Object indication,
            boolean enabled, Object role, Action onClick, int mask) {
        return Modifiers.clickable(modifier, (mask & 8) != 0 || enabled, onClick);
    }
}
