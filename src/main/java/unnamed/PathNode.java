package unnamed;

/**
 * One drawing command of a vector path with absolute coordinates: 'M' (x, y), 'L' (x, y),
 * 'Q' (control x, control y, x, y) or 'Z' (no points).
 */
public final class PathNode {
    public final char type;
    public final float[] points;

    public PathNode(char type, float... points) {
        this.type = type;
        this.points = points;
    }

    @Override
    public String toString() {
        return type + java.util.Arrays.toString(points);
    }
}
