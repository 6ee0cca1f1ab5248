package unnamed;

/**
 * A compile-time constant value of a member, such as an annotation default.
 */
public interface ConstantValue {
}
