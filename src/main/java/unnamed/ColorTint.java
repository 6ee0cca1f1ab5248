package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

/** A colour filter that tints with color in a blend mode (5: source-in). */
public final class ColorTint {
    public final int blendMode;
    public final long color;

    public ColorTint(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }

    public final ColorFilter toColorFilter() {
        BlendMode mode = this.blendMode == 5 ? BlendMode.SRC_IN : BlendMode.SRC_OVER;
        return new BlendModeColorFilter(ColorConstants.toArgb(this.color), mode);
    }
}
