package unnamed;

/**
 * Something that names itself; SimpleNameProvider is one.
 */
public interface NameProvider {
    String getName();
}
