package unnamed;

/** Something that provides a source; WrappedSource is one. No caller reads a member of it. */
public interface SourceProvider {
}
