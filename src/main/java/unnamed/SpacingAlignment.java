package unnamed;

/**
 * The alignment of a spaced arrangement: given the free space and the layout direction it gives
 * the offset of the group. Id 4 keeps the group at the start, 5 centres it, others put it at the end.
 */
public final class SpacingAlignment implements SuspendFunction2 {
    public final int id;

    public SpacingAlignment(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object space, Object layoutDirection) {
        int free = ((Number) space).intValue();
        int offset;
        if (this.id == 4) {
            offset = 0;
        } else if (this.id == 5) {
            offset = free / 2;
        } else {
            offset = free;
        }
        if (LayoutDirection.isRtl(layoutDirection)) {
            offset = free - offset;
        }
        return offset;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SpacingAlignment && ((SpacingAlignment) other).id == this.id;
    }

    @Override
    public final int hashCode() {
        return this.id;
    }
}
