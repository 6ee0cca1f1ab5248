/*
 * Builds CornerShapeSet values for the four corners: a shared default with size 50, all four
 * corners equal, or explicit sizes made from FixedCornerSize.
 */
package unnamed;

public abstract class CornerShapes {
    public static final CornerShapeSet DEFAULT;

    static {
        // The default uses CornerSize rather than FixedCornerSize, and one instance fills all four
        // corners.
        float size = 50.0f;
        CornerSize cornerSize = new CornerSize(size);
        DEFAULT = new CornerShapeSet(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    public static final CornerShapeSet fromCorners(float corner1, float corner2, float corner3, float corner4) {
        // Corners are passed to CornerShapeSet in the same order as the parameters.
        return new CornerShapeSet(new FixedCornerSize(corner1), new FixedCornerSize(corner2), new FixedCornerSize(corner3), new FixedCornerSize(corner4));
    }

    public static final CornerShapeSet ofSize(float size) {
        FixedCornerSize fixedCornerSize = new FixedCornerSize(size);
        return new CornerShapeSet(fixedCornerSize, fixedCornerSize, fixedCornerSize, fixedCornerSize);
    }
}
