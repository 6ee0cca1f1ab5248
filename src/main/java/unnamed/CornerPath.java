package unnamed;

import java.util.ArrayList;

/**
 * A shape's path as arc operations (arcs), with the operations that draw its shadow where the
 * platform cannot (segments). currentX/currentY is the pen; currentAngle the angle the shadow has
 * reached.
 */
public final class CornerPath {
    public final ArrayList<PathMatrixTransform> arcs = new ArrayList<>();
    public final ArrayList<DrawOp> segments = new ArrayList<>();
    public float currentX;
    public float currentY;
    public float currentAngle;

    /** Starts over at (0, y) with no operations; the shadow starts at startAngle. */
    public final void startArc(float y, float startAngle, float sweepAngle) {
        this.currentX = 0.0F;
        this.currentY = y;
        this.currentAngle = startAngle;
        this.arcs.clear();
        this.segments.clear();
    }

    /**
     * Turns the shadow to angle: a shadow arc at the pen joins the current angle to angle, unless
     * that turn is more than half a circle.
     */
    public final void setAngle(float angle) {
        if (this.currentAngle == angle) {
            return;
        }
        float sweep = (angle - this.currentAngle + 360.0F) % 360.0F;
        if (sweep > 180.0F) {
            return;
        }
        ArcShape arc = new ArcShape(this.currentX, this.currentY, this.currentX, this.currentY);
        arc.startAngle = this.currentAngle;
        arc.sweepAngle = sweep;
        this.segments.add(new ArcSegment(arc));
        this.currentAngle = angle;
    }
}
