/*
 * Adds to BaseConfig a single getter that returns an Orientation.
 */
package unnamed;

public interface ConfigSource extends BaseConfig {
    Orientation getConfig();
}
