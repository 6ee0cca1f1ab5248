/*
 * Adds a quarter-circle corner to a path: a 90° arc starting at 180° inside a square whose side is
 * twice the scaled radius, ending at 270° with the current point at the arc's end.
 */
package unnamed;

public final class RoundCornerShape extends CornerStyle {
   @Override
   public final void applyCorner(CornerPath path, float bounds, float radius) {
      // Example: radius 0.25 with bounds 100 gives 25, a 50-wide box, and an end point of about
      // (25, 0).
      float scaledRadius = radius * bounds;
      path.startArc(scaledRadius, 180.0F, 90.0F);
      float diameter = scaledRadius * 2.0F;
      ArcShape arc = new ArcShape(0.0F, 0.0F, diameter, diameter);
      arc.startAngle = 180.0F;
      arc.sweepAngle = 90.0F;
      path.arcs.add(arc);
      ArcSegment segment = new ArcSegment(arc);
      path.setAngle(180.0F);
      path.segments.add(segment);
      path.currentAngle = 270.0F;
      // end point of the arc on the circle around the center of its bounding box
      float center = (0.0F + diameter) * 0.5F;
      float halfSize = (diameter - 0.0F) / 2.0F;
      path.currentX = (float) Math.cos(Math.toRadians(270.0)) * halfSize + center;
      path.currentY = halfSize * (float) Math.sin(Math.toRadians(270.0)) + center;
   }
}
