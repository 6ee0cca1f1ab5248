package unnamed;

/**
 * Empty base for Marker implementations that declares no members.
 */
public abstract class AbstractMarker implements Marker {
}
