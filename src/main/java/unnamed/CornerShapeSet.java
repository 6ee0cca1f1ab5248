package unnamed;

/** A rounded-corner shape: one corner size per corner (top start, top end, bottom end, bottom start). */
public final class CornerShapeSet {
    public final CornerSize topStart;
    public final CornerSize topEnd;
    public final CornerSize bottomEnd;
    public final CornerSize bottomStart;

    public CornerShapeSet(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /** The four radii in pixels for a shape of the given size. */
    public final float[] radii(float width, float height, float density) {
        float min = Math.min(width, height);
        return new float[] {this.topStart.toPx(min, density), this.topEnd.toPx(min, density),
                this.bottomEnd.toPx(min, density), this.bottomStart.toPx(min, density)};
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CornerShapeSet)) {
            return false;
        }
        CornerShapeSet o = (CornerShapeSet) other;
        return o.topStart.equals(this.topStart) && o.topEnd.equals(this.topEnd) && o.bottomEnd.equals(this.bottomEnd)
                && o.bottomStart.equals(this.bottomStart);
    }

    @Override
    public final int hashCode() {
        return ((this.topStart.hashCode() * 31 + this.topEnd.hashCode()) * 31 + this.bottomEnd.hashCode()) * 31
                + this.bottomStart.hashCode();
    }
}
