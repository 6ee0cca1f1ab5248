package unnamed;

import android.graphics.Canvas;

/**
 * Layout and drawing helpers: the rectangle shape, Modifier.background, the layout node of a
 * focus target, a canvas over an image, and rounding floats for text.
 */
public final class LayoutDirectionHolder {
    public static final LayoutDirectionKey layoutDirectionKey = LayoutDirectionKey.RECTANGLE;

    private LayoutDirectionHolder() {
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return Modifiers.background(modifier, color, shape);
    }

    /** The layout node a focus target sits on. */
    public static UiNode findNode(FocusTarget target) {
        return target.node;
    }

    /** A canvas drawing into image. */
    public static CanvasRef wrap(ImageHandle image) {
        return new CanvasRef(new Canvas(image.bitmap));
    }

    /** value with one decimal. */
    public static String formatFloat(float value) {
        return String.valueOf(Math.round(value * 10.0F) / 10.0F);
    }
}
