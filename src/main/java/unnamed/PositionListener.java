package unnamed;

/** A node told the position it was placed at (PositionTracker); on while isEnabled is true. */
public interface PositionListener {
    boolean isEnabled();

    void setPosition(long position);
}
