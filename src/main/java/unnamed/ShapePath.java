package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** A path (over android's Path). */
public final class ShapePath {
    public final Path path;

    public ShapePath(Path path) {
        this.path = path;
    }

    public ShapePath() {
        this(new Path());
    }

    public final void reset() {
        this.path.reset();
    }

    /** Clears the path's contours, keeping its storage for reuse. */
    public final void rewind() {
        this.path.rewind();
    }

    /** Adds other's contours to target. */
    public static void addPath(ShapePath target, ShapePath other) {
        target.path.addPath(other.path);
    }

    public final Limits getBounds() {
        RectF rect = new RectF();
        this.path.computeBounds(rect, true);
        return new Limits(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static void addRect(ShapePath target, Limits rect) {
        target.path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW);
    }

    public static void addShape(ShapePath target, RoundedBox box) {
        target.path.addRoundRect(new RectF(box.left, box.top, box.right, box.bottom), box.radii(), Path.Direction.CCW);
    }

    public static void attach(ShapePath target, RoundedBox box) {
        addShape(target, box);
    }

    /** Sets this path to first combined with second: 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
    public final boolean addPathWithMode(ShapePath first, ShapePath second, int mode) {
        Path.Op op = mode == 0 ? Path.Op.DIFFERENCE : mode == 1 ? Path.Op.INTERSECT : mode == 2 ? Path.Op.UNION
                : mode == 3 ? Path.Op.XOR : Path.Op.REVERSE_DIFFERENCE;
        return this.path.op(first.path, second.path, op);
    }
}
