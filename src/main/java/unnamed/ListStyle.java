/*
 * Holds one icon's description as plain immutable fields set once by the constructor: its default
 * size, the viewport that the path coordinates are drawn in, a tint colour and blend mode, an
 * auto-mirror flag and the filled paths. toString reports only the name and the path count.
 */
package unnamed;

import java.util.List;

/** An image vector (an icon): its size in dp, its viewport and its filled paths. */
public final class ListStyle {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    /**
     * Stored as given with no copy, so later changes to the caller's list show through here.
     */
    public final List<ImageVectorBuilder.VectorPath> paths;

    public ListStyle(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, List<ImageVectorBuilder.VectorPath> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.paths = paths;
    }

    @Override
    public final String toString() {
        return "ImageVector(" + this.name + ", " + this.paths.size() + " paths)";
    }
}
