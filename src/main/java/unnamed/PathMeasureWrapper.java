package unnamed;

import android.graphics.PathMeasure;

/** Measures a path and copies segments of it by distance along the path. */
public final class PathMeasureWrapper {
    public final PathMeasure measure = new PathMeasure();

    /** Measures path (not closed). */
    public final void setPath(ShapePath path) {
        this.measure.setPath(path == null ? null : path.path, false);
    }

    /** Adds the part of the path from start to end distance to destination, starting with a move-to. */
    public final boolean getSegment(float start, float end, ShapePath destination) {
        return this.measure.getSegment(start, end, destination.path, true);
    }
}
