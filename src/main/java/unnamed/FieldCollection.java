package unnamed;

/**
 * The fields of a type (java.lang.reflect.Field elements).
 */
public interface FieldCollection extends FrozenList {
}
