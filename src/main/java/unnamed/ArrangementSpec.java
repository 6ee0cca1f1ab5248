/*
 * Places children one after another with a fixed gap, pulling each back so it ends inside the
 * total size, then shifts the packed group by the alignment's share of the leftover space. With
 * rtlMirror in a right-to-left layout, children are placed in reverse index order.
 */
package unnamed;

/** Children spaced by a fixed gap, the group placed by its alignment (Arrangement.spacedBy). */
public final class ArrangementSpec implements HorizontalArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final SuspendFunction2 alignment;

    public ArrangementSpec(float space, boolean rtlMirror, SuspendFunction2 alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public final float limit() {
        return this.space;
    }

    @Override
    public final void arrange(IntrinsicScope scope, int totalSize, int[] sizes, Object layoutDirection, int[] outPositions) {
        if (sizes.length == 0) {
            return;
        }
        int gap = scope.toPixels(this.space);
        boolean reverse = this.rtlMirror && LayoutDirection.isRtl(layoutDirection);
        int occupied = 0;
        int last = 0;
        for (int i = 0; i < sizes.length; i++) {
            int index = reverse ? sizes.length - 1 - i : i;
            // Each child starts where the previous child plus its gap ended. Example: totalSize
            // 100, sizes 30 and 30, gap 10 gives positions 0 and 40, with occupied 80 after the
            // loop.
            outPositions[index] = Math.min(occupied, totalSize - sizes[index]);
            // The gap after a child is cut to the room left, so it never reaches past totalSize.
            last = Math.min(gap, totalSize - outPositions[index] - sizes[index]);
            occupied = outPositions[index] + sizes[index] + last;
        }
        // Drops the trailing gap so used counts only children and inner gaps: 70 in the example.
        int used = occupied - last;
        if (this.alignment != null && used < totalSize) {
            // The alignment gets the leftover (30 in the example) and the direction, and its
            // result is added to every position.
            int shift = ((Number) this.alignment.invoke(totalSize - used, layoutDirection)).intValue();
            for (int i = 0; i < outPositions.length; i++) {
                outPositions[i] += shift;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ArrangementSpec && ((ArrangementSpec) other).space == this.space
                && ((ArrangementSpec) other).rtlMirror == this.rtlMirror
                && (this.alignment == null ? ((ArrangementSpec) other).alignment == null
                        : this.alignment.equals(((ArrangementSpec) other).alignment));
    }

    @Override
    public final int hashCode() {
        // Alignment is left out of the hash; equal specs still give equal hashes.
        return Float.hashCode(this.space) * 31 + Boolean.hashCode(this.rtlMirror);
    }
}
