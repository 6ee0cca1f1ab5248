package unnamed;

/** Names of semantics properties a node reports. */
public final class PropertyKeys {
    public static final String enabledKey = "Enabled";
    public static final String headingKey = "Heading";

    private PropertyKeys() {
    }
}
