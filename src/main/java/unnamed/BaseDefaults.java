package unnamed;

/**
 * Base class of SharedDefaults; its callers use no member of it.
 */
public abstract class BaseDefaults {
}
