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

    /** Sets target to the path the nodes draw, keeping its fill type. */
    public static ShapePath toPath(java.util.List nodes, ShapePath target) {
        android.graphics.Path.FillType fillType = target.path.getFillType();
        target.path.rewind();
        target.path.setFillType(fillType);
        for (Object node : nodes) {
            PathNode step = (PathNode) node;
            float[] p = step.points;
            switch (step.type) {
                case 'M':
                    target.path.moveTo(p[0], p[1]);
                    break;
                case 'L':
                    target.path.lineTo(p[0], p[1]);
                    break;
                case 'Q':
                    target.path.quadTo(p[0], p[1], p[2], p[3]);
                    break;
                case 'Z':
                    target.path.close();
                    break;
                default:
                    break;
            }
        }
        return target;
    }

    @Override
    public String toString() {
        return type + java.util.Arrays.toString(points);
    }
}
