/*
 * Builds the outline for one of three shape types by handing the size, layout direction and
 * density to a matching shape. ROUNDED uses an 8-size corner shape and CIRCLE uses
 * CornerShapes.DEFAULT. Any other type falls to the plain rectangle.
 */
package unnamed;

/** A shape of a kind: rectangle, 8 dp rounded corners, or fully rounded (circle). */
public final class CornerShape implements Shape {
    public final ShapeType type;

    public CornerShape(ShapeType type) {
        this.type = type;
    }

    @Override
    public final ShapeOutline resolveShape(long size, LayoutDirection layoutDirection, OptionSet density) {
        switch (this.type) {
            case ROUNDED:
                return CornerShapes.ofSize(8.0F).resolveShape(size, layoutDirection, density);
            case CIRCLE:
                return CornerShapes.DEFAULT.resolveShape(size, layoutDirection, density);
            default:
                return LayoutDirectionKey.RECTANGLE.resolveShape(size, layoutDirection, density);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash depend on type alone, so any two instances with one type are
        // interchangeable.
        return other instanceof CornerShape && ((CornerShape) other).type == this.type;
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }
}
