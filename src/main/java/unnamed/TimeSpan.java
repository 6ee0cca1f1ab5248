/*
 * Interval made of whole seconds and minutes; toMicros ignores its three accessor arguments.
 */
package unnamed;

public interface TimeSpan extends Interval {
  int getSeconds();

  int getMinutes();

  @Override default long toMicros(FloatArrayAccessor output,
      FloatArrayAccessor axis, FloatArrayAccessor axis2) {
    int seconds = getSeconds();
    return ( getMinutes() + seconds ) * 1_000_000L;
  }
}
