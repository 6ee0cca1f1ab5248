/*
 * Contract for something that exposes a duration, a bounds handler and a float scale.
 */
package unnamed;

public interface Measurable {
   long getDuration();

   FrameHandler getBounds();

   float getScale();
}
