package unnamed;

/** The composition local of the app theme; its default is the standard typography. */
public final class ClientRegistry {
    public static final Client client = new Client(() -> new Theme(new ThemeTypography()));

    private ClientRegistry() {
    }
}
