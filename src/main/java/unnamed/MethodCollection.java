package unnamed;

/**
 * The methods and constructors of a type (EnclosingMethod elements).
 */
public interface MethodCollection extends FrozenList {
}
