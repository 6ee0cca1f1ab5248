package unnamed;

/**
 * The getter of a property.
 */
public interface PropertyCaller {
}
