package unnamed;

/**
 * A Kotlin type as reflection reports it.
 */
public interface KType {
}
