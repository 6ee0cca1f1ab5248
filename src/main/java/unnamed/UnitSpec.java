package unnamed;

/**
 * Marker type Unspecified implements; its callers use no member of it.
 */
public interface UnitSpec {
}
