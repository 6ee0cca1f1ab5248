/*
 * Supplies fling settings: implementers must give stiffness, start time and duration, while
 * minimum distance, velocity cap, fling factor and default size have fixed defaults.
 */
package unnamed;

public interface FlingConfig {
    float getSpringStiffness();

    long getStartTime();

    long getDuration();

    default float getMinimumDistance() {
        return 16.0f;
    }

    default float getMaxVelocity() {
        return Float.MAX_VALUE;
    }

    default float getFlingFactor() {
        return 2.0f;
    }

    default long getDefaultSize() {
        // Packs a 48 by 48 pair into one long through ResultValue.pack.
        return ResultValue.pack(48.0f, 48.0f);
    }
}
