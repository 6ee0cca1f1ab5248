package unnamed;

/**
 * The class message of a metadata file, as a ClassData holds it; nothing reads a member of it.
 */
public interface ClassMessage {
}
