package unnamed;

/**
 * The metadata version a class message was read with, as a ClassData holds it; nothing reads a
 * member of it.
 */
public interface VersionInfo {
}
