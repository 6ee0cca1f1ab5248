/*
 * Interface declaring no members, serving as a type tag.
 */
package unnamed;

public interface Marker {
}
