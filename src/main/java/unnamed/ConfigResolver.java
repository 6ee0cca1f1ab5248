package unnamed;

/** The icon of the remove entry. */
public final class ConfigResolver {
    private ConfigResolver() {
    }

    public static ListStyle create() {
        return Icons.delete();
    }
}
