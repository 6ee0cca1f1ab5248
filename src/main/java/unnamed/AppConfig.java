/*
 * Stores an enabled flag and a version for each AppSource as a value whose equality and hash cover
 * both fields. DEFAULT is the disabled entry.
 */
package unnamed;

/**
 * What is registered for one AppSource: whether it is enabled and the version that registered it.
 */
public final class AppConfig {
    public static final AppConfig DEFAULT = new AppConfig(false, "");
    public final boolean enabled;
    public final String version;

    public AppConfig(boolean enabled, String version) {
        this.enabled = enabled;
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AppConfig && ((AppConfig) other).enabled == this.enabled
                && ObjectUtils.areEqual(((AppConfig) other).version, this.version);
    }

    @Override
    public final int hashCode() {
        // For enabled true and version "x", this gives 1231 * 31 + 120 = 38281. Configs that
        // compare equal give equal hashes.
        return Boolean.hashCode(this.enabled) * 31 + this.version.hashCode();
    }

    @Override
    public final String toString() {
        return "AppConfig(enabled=" + this.enabled + ", version=" + this.version + ")";
    }
}
