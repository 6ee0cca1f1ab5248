package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.Unit;

/**
 * Composables of the text selection handle and of the bottom overlay.
 */
public final class UiFunctions {
    /** The colour of a selection handle. */
    public static final long HANDLE_COLOR = ColorConstants.ofArgb(0xFF4286F4);
    /** The width and height of a selection handle, in dp. */
    public static final float HANDLE_SIZE = 25.0f;

    private UiFunctions() {
    }

    /**
     * A selection handle at the position the supplier gives (pixels). The start handle of
     * left-to-right text (or the end handle when the handles crossed) points right and hangs to
     * the left of the position; the other points left.
     */
    public static void RenderHandle(PositionSupplier position, boolean isStartHandle, AnchorSide direction, boolean handlesCrossed,
            long minTouchTargetSize, float lineHeight, Modifier modifier, Composer composer, int changed) {
        boolean hangsLeft = (isStartHandle != handlesCrossed) == (direction == AnchorSide.Ltr);
        long packed = position.provide();
        float density = Resources.getSystem().getDisplayMetrics().density;
        float x = Float.intBitsToFloat((int) (packed >> 32)) / density;
        float y = Float.intBitsToFloat((int) packed) / density;
        Modifier placed = Modifiers.offset(modifier, hangsLeft ? x - HANDLE_SIZE : x, y);
        Drawing.leaf(Modifiers.drawWith(Modifiers.size(placed, HANDLE_SIZE), new HandlePainter(hangsLeft)), composer);
    }

    /**
     * The bottom overlay: when visible, a full-width box in the container colour, padded by the
     * bottom window inset, holding the content and then the dismiss slot.
     */
    public static void RenderOverlayCore(boolean visible, long contentColor, long containerColor, long scrimColor,
            long overlayContainerColor, long overlayContentColor, Action4 dismissSlot, Modifier modifier, String label,
            boolean dismissOnTap, Action onDismiss, boolean focusable, DpValue bottomPadding, Action4 content,
            Composer composer, int changed, int changed1) {
        if (!visible) {
            return;
        }
        Modifier box = Modifiers.padding(Modifiers.background(Modifiers.fillMaxWidth(modifier, 1.0f), overlayContainerColor, null),
                0.0f, 0.0f, 0.0f, bottomPadding.value);
        SuspendFunction2 children = new SuspendFunction2() {
            @Override
            public Object invoke(Object nextComposer, Object nextChanged) {
                content.render(null, (Composer) nextComposer, 0);
                dismissSlot.render(null, (Composer) nextComposer, 0);
                return Unit.INSTANCE;
            }
        };
        ColumnLayouts.layout(new BoxMeasurePolicy(Alignments.TOP_START, false), box, children, null, composer);
    }

    /** Draws a handle: a circle with its top corner on the side it points to made square. */
    public static final class HandlePainter implements Transform {
        public final boolean hangsLeft;

        public HandlePainter(boolean hangsLeft) {
            this.hangsLeft = hangsLeft;
        }

        @Override
        public Object invoke(Object scope) {
            DrawContext2 context = (DrawContext2) scope;
            long size = context.getSize();
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) size);
            Canvas canvas = context.getDrawInfo().getCanvas().canvas;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ColorConstants.toArgb(HANDLE_COLOR));
            float radius = width / 2.0f;
            canvas.drawCircle(radius, height / 2.0f, radius, paint);
            if (hangsLeft) {
                canvas.drawRect(radius, 0.0f, width, height / 2.0f, paint);
            } else {
                canvas.drawRect(0.0f, 0.0f, radius, height / 2.0f, paint);
            }
            return Unit.INSTANCE;
        }
    }
}
