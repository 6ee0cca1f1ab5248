package unnamed;

/**
 * A generic type that a visitor receives as a plain, non-generic class.
 */
public interface TypeSink extends MemberContainer.GenericSuperType {
}
