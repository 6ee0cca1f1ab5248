package unnamed;

import androidx.compose.animation.core.Easing;

/** One keyframe of a TrackBuilder: its value and the easing from it to the next keyframe. */
public final class ValueEntry {
    public final Object value;
    public Easing easing;

    public ValueEntry(Object value, Easing easing) {
        this.value = value;
        this.easing = easing;
    }
}
