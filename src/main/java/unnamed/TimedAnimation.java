/*
 * Describes an animation by interpolator, duration, progress, start value, end value and indexed
 * value lookup.
 */
package unnamed;

public interface TimedAnimation {

   PageRange getInterpolator();

   float getDuration();

   Object getValueAt(int index1, Continuation3 continuation);

   float getProgress();

   int getStartValue();

   int getEndValue();
}
