package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** The easing a keyframe starts with: linear. */
public final class EntryModes {
    public static final Easing DEFAULT = EasingKt.getLinearEasing();

    private EntryModes() {
    }
}
