/*
 * Immutable pair of border colors, stored as given, together with a zero Density offset and a
 * CornerShape built from ShapeType.defaultShape.
 */
package unnamed;

public final class BorderSpec {

    public final ColorValue primary;
    public final ColorValue secondary;
    public final Density offset;
    public final CornerShape shape;

    public BorderSpec(ColorValue primaryColor, ColorValue secondaryColor) {
        ShapeType fallback = ShapeType.defaultShape;
        CornerShape auto = new CornerShape(fallback);
        this.primary = primaryColor;
        this.secondary = secondaryColor;
        Density zero = new Density(0f);
        this.offset = zero;
        this.shape = auto;
    }

}
