/*
 * Groups five corner shape sets for the theme. The no-argument constructor fills them by calling
 * CornerShapes.ofSize with 4, 8, 12, 16 and 28, from extraSmall to extraLarge. The other
 * constructor takes all five as given.
 */
package unnamed;

/** The theme's corner shapes from extra small to extra large. */
public final class ThemeShapes {
    public final CornerShapeSet extraSmall;
    public final CornerShapeSet small;
    public final CornerShapeSet medium;
    public final CornerShapeSet large;
    public final CornerShapeSet extraLarge;

    public ThemeShapes() {
        this(CornerShapes.ofSize(4.0F), CornerShapes.ofSize(8.0F), CornerShapes.ofSize(12.0F), CornerShapes.ofSize(16.0F),
                CornerShapes.ofSize(28.0F));
    }

    public ThemeShapes(CornerShapeSet extraSmall, CornerShapeSet small, CornerShapeSet medium, CornerShapeSet large,
            CornerShapeSet extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }
}
