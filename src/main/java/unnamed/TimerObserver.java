/*
 * Combines tick and timer listening with no-op defaults, so implementers override only the
 * callbacks they need.
 */
package unnamed;

public interface TimerObserver extends TickListener, TimerListener {
  @Override
  default void onTick(long now) {}

  default void onTimeWarp(TimeWarp warp) {}
}
