/*
 * Holds lazily built Android EdgeEffect objects for the top, bottom, left and right sides, each
 * made by createEffect with the stored color and packed size. Each getter creates its effect on
 * the first call and returns that same instance afterwards. Static helpers report whether an
 * effect is still running or has a nonzero distance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectSet {
    public final Context context; public final int color;
    public EdgeEffect topEffect, bottomEffect, leftEffect, rightEffect;
    public EdgeEffect topRightEffect, bottomRightEffect, bottomLeftEffect, topLeftEffect;
    /**
     * Packs two ints into one long, one in the high 32 bits and one in the low 32 bits.
     */
    public long size;

    public EdgeEffectSet(final Context context, final int color) {
        this.context = context; this.color = color; size = 0L;
    }

    public final EdgeEffect getTop() {
        if (topEffect == null)
            topEffect = createEffect(Orientation.Vertical);
        return topEffect;
    }

    public final EdgeEffect getBottom() {
        if (bottomEffect == null)
            bottomEffect = createEffect(Orientation.Vertical);
        return bottomEffect;
    }

    public final EdgeEffect getLeft() {
        if (leftEffect == null)
            leftEffect = createEffect(Orientation.Horizontal);
        return leftEffect;
    }

    public final EdgeEffect getRight() {
        if (rightEffect == null)
            rightEffect = createEffect(Orientation.Horizontal);
        return rightEffect;
    }

    public final EdgeEffect createEffect(final Orientation orientation) {
        // API 31 and newer get their effect from EdgeEffectApi31, while older releases use
        // LegacyEdgeEffect.
        final EdgeEffect dipSize = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.create(context) : new LegacyEdgeEffect(context);
        dipSize.setColor(color);
        // Vertical effects take the high half as width and the low half as height, and horizontal
        // ones swap them, e.g. 0x0000006400000032 gives a vertical effect 100x50 and a horizontal
        // one 50x100.
        if (!Position.isZero(size, 0L))
            if (orientation != Orientation.Vertical)
                dipSize.setSize((int) (0xffffffffL & size), (int) (size >> 32));
            else
                dipSize.setSize((int) (size >> 32), (int) (size & 0xffffffffL));
        return dipSize;
    }

    // The distance is only available from API 31 on; older effects count as zero.
    public static boolean hasDistance(final EdgeEffect edgeEffect) {
        return edgeEffect != null
                && !((Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(edgeEffect) : 0.0f) == 0.0f);
    }

    /**
     * Null counts as inactive, so callers can pass a field that has not been created yet.
     */
    public static boolean isActive(final EdgeEffect edgeEffect) {
        return edgeEffect != null && !edgeEffect.isFinished();
    }
}
