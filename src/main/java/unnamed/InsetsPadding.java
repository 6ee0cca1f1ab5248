package unnamed;

import android.content.res.Resources;

/**
 * Window insets as padding in dp.
 */
public final class InsetsPadding {
    private InsetsPadding() {
    }

    public static Values asPaddingValues(SystemInsets.Side insets, Composer composer) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return new Values(insets.left / density, insets.top / density, insets.right / density, insets.bottom / density);
    }

    /** Padding on each side, in dp. */
    public static final class Values {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        public Values(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        public float calculateBottomPadding() {
            return bottom;
        }

        public float calculateTopPadding() {
            return top;
        }
    }
}
