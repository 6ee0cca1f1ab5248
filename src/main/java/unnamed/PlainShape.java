/*
 * A ShapeOutline that holds only its rectangle, as a Limits.
 */
package unnamed;

/** A rectangular outline. */
public final class PlainShape implements ShapeOutline {
    public final Limits rect;

    public PlainShape(Limits rect) {
        this.rect = rect;
    }
}
