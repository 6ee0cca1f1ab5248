package unnamed;

/** The default configuration value DefaultValueFactory 28 provides; it carries no settings, so all are equal. */
public final class ConfigDefaults {
    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigDefaults;
    }

    @Override
    public int hashCode() {
        return ConfigDefaults.class.hashCode();
    }

    @Override
    public String toString() {
        return "ConfigDefaults";
    }
}
