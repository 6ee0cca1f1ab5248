/*
 * Marker interface that adds no members beyond those inherited from TypeMarker.
 */
package unnamed;

public interface ArrayTypeMarker extends TypeMarker {
}
