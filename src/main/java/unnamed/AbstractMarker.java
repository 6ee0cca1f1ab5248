package unnamed;

/**
 * Declares no members; a subclass gains only this type.
 * Empty base for Marker implementations.
 */
public abstract class AbstractMarker implements Marker {
}
