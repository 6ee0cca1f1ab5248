package unnamed;

/**
 * The handler an XmlScanner is given and keeps; no members are called on it.
 */
public interface SessionConfig {
}
