package unnamed;

/** An event that carries a configuration value. */
public interface BaseConfig extends Event {
    Object getConfig();
}
