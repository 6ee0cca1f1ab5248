package unnamed;

/** A source after resolution, as WrappedSource holds it. No caller reads a member of it. */
public interface ResolvedSource {
}
