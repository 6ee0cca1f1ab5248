package unnamed;

import java.util.ArrayList;

/**
 * Collects vector path commands. Relative and reflective commands are turned into absolute
 * PathNodes, so nodes holds only move, line, quadratic and close commands.
 */
public final class PathBuilder {
    public final ArrayList<PathNode> nodes = new ArrayList<>();
    public float currentX;
    public float currentY;
    public float startX;
    public float startY;
    // Control point of the last quadratic segment; reflective quads mirror it.
    public float lastControlX;
    public float lastControlY;
    public boolean lastWasQuad;

    public final PathBuilder moveTo(float x, float y) {
        nodes.add(new PathNode('M', x, y));
        currentX = startX = x;
        currentY = startY = y;
        lastWasQuad = false;
        return this;
    }

    public final PathBuilder moveToRelative(float dx, float dy) {
        return moveTo(currentX + dx, currentY + dy);
    }

    public final PathBuilder lineTo(float x, float y) {
        nodes.add(new PathNode('L', x, y));
        currentX = x;
        currentY = y;
        lastWasQuad = false;
        return this;
    }

    public final PathBuilder lineToRelative(float dx, float dy) {
        return lineTo(currentX + dx, currentY + dy);
    }

    public final PathBuilder horizontalLineTo(float x) {
        return lineTo(x, currentY);
    }

    public final PathBuilder horizontalLineToRelative(float dx) {
        return lineTo(currentX + dx, currentY);
    }

    public final PathBuilder verticalLineTo(float y) {
        return lineTo(currentX, y);
    }

    public final PathBuilder verticalLineToRelative(float dy) {
        return lineTo(currentX, currentY + dy);
    }

    public final PathBuilder quadTo(float x1, float y1, float x2, float y2) {
        nodes.add(new PathNode('Q', x1, y1, x2, y2));
        lastControlX = x1;
        lastControlY = y1;
        currentX = x2;
        currentY = y2;
        lastWasQuad = true;
        return this;
    }

    public final PathBuilder quadToRelative(float dx1, float dy1, float dx2, float dy2) {
        return quadTo(currentX + dx1, currentY + dy1, currentX + dx2, currentY + dy2);
    }

    /**
     * The control point is the previous quad's control point mirrored through the current point,
     * or the current point itself when the previous segment was not a quad.
     */
    public final PathBuilder reflectiveQuadTo(float x, float y) {
        float cx = lastWasQuad ? 2.0F * currentX - lastControlX : currentX;
        float cy = lastWasQuad ? 2.0F * currentY - lastControlY : currentY;
        return quadTo(cx, cy, x, y);
    }

    public final PathBuilder reflectiveQuadToRelative(float dx, float dy) {
        return reflectiveQuadTo(currentX + dx, currentY + dy);
    }

    public final PathBuilder close() {
        nodes.add(new PathNode('Z'));
        currentX = startX;
        currentY = startY;
        lastWasQuad = false;
        return this;
    }
}
