package unnamed;

/** The single source of the defaults in Defaults12. */
public final class DefaultSource {
    public static final DefaultSource INSTANCE = new DefaultSource();

    private DefaultSource() {
    }
}
