/*
 * Two layout directions, vertical and horizontal, as a plain enum.
 */
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
