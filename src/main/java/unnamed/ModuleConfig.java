package unnamed;

/**
 * Configuration of the running module: the package it runs for.
 */
public class ModuleConfig {
    public final String packageName;

    public ModuleConfig(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return this.packageName;
    }
}
