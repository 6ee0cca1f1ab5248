package unnamed;

/** Told the time of each tick. */
public interface TickListener {
    void onTick(long now);
}
