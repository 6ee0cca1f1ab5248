/*
 * A single-use builder. The constructor fixes the size, viewport and tint, addPath queues filled
 * paths any number of times, and build turns them into a ListStyle once. After build, both addPath
 * and a second build throw IllegalStateException, so each vector needs a new builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the paths of an image vector; build() gives the ListStyle. */
public final class ImageVectorBuilder {
    /** One filled path of a vector. */
    public static final class VectorPath {
        public final List<PathNode> nodes;
        public final SolidBrush fill;

        public VectorPath(List<PathNode> nodes, SolidBrush fill) {
            this.nodes = nodes;
            this.fill = fill;
        }
    }

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    final ArrayList<VectorPath> paths = new ArrayList<>();
    boolean built;

    /** The last argument is the default-argument mask of the original builder call. */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        // Only bit 32 of defaultsMask is read. When it is set, tintColor falls back to
        // ColorConstants.UNSPECIFIED; for example, 224 (128 + 64 + 32) discards the tint passed
        // in.
        this.tintColor = (defaultsMask & 32) != 0 ? ColorConstants.UNSPECIFIED : tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
    }

    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List nodes, SolidBrush fill) {
        if (builder.built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // The nodes are copied one by one into a new list, so later changes to the caller's list
        // don't reach the vector. An element that is not a PathNode throws ClassCastException
        // here.
        ArrayList<PathNode> copy = new ArrayList<>();
        for (Object node : nodes) {
            copy.add((PathNode) node);
        }
        builder.paths.add(new VectorPath(copy, fill));
        return builder;
    }

    public final ListStyle build() {
        if (this.built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Set before the ListStyle is made, so the guards reject any later call.
        this.built = true;
        return new ListStyle(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight,
                this.tintColor, this.tintBlendMode, this.autoMirror, new ArrayList<>(this.paths));
    }
}
