package unnamed;

/**
 * A step of generated code (a stack manipulation): whether it can be applied, and applying it
 * with a code writer (scope) in an implementation context.
 */
public interface TypeLookup {
    boolean isValid();

    Object report(Scope scope, TaggedKey context);
}
