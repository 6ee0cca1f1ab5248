package unnamed;

/**
 * How a named timeout was configured: DEFAULT from a default value, INFO from explicit settings.
 */
public enum TimeoutKind {
    DEFAULT,
    INFO
}
