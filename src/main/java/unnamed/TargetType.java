package unnamed;

/**
 * The visibility a set of modifiers gives.
 */
public enum TargetType {
    PUBLIC,
    PROTECTED,
    PACKAGE_PRIVATE,
    PRIVATE
}
