package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * The platform WindowInsets.Builder calls of the API 29 insets builder: a new builder (empty or
 * copied from insets) and one setter per kind of insets it sets.
 */
public final class PlatformInsetsHelper {
    private PlatformInsetsHelper() {
    }

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    /** The system window insets: the combined status and navigation bar insets (types 1 and 2). */
    public static void setFocusMovedInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    /** The system gesture insets (type 16). */
    public static void setForwardNodeInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    /** The mandatory system gesture insets (type 32). */
    public static void setBackwardNodeInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    /** The tappable element insets (type 64). */
    public static void setTertiaryNodeInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /** The stable insets, the builder's one setter that is not per type. */
    public static void setFocusFoundInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
