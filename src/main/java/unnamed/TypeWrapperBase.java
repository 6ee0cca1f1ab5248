package unnamed;

/**
 * Base class of TypeWrapper; its callers use no member of it.
 */
public abstract class TypeWrapperBase {
}
