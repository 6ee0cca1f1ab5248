package unnamed;

/**
 * A generic type that a visitor receives as parameterized type or type variable.
 */
public interface ClassVisitor extends MemberContainer.GenericSuperType {
}
