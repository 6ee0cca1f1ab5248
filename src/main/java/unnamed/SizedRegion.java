package unnamed;

public abstract class SizedRegion {

    public int maxX;
    public int maxY;
    // Packed longs hold x in the high 32 bits and y in the low 32 bits.
    public long packedPosition = 0;
    public long packedExtent = ExtentDefaults.DEFAULT;
    public long packedOffset = 0;

    public int getY() {
        return (int) (packedPosition & 0xffffffffL);
    }
    public int getX() {
        return (int) (packedPosition >> 32);
    }

    public final void setPosition(long position) {
        // Bounds are recomputed only when the position actually changes.
        if (!Position.isSame(packedPosition, position)) {
            packedPosition = position;
            updateBounds();
        }
    }
    public abstract int computeIndex(Locator locator);

    public Object getTag() {
        return null;
    }

    // Clamps the position to the extent and stores half of the clamping difference as the offset.
    public final void updateBounds() {
        int x = (int) (packedPosition >> 32);
        maxX = ClampUtils.clamp(x, Constraints.getMinX(packedExtent), Constraints.getMaxX(packedExtent));
        int y = (int) (packedPosition & 0xffffffffL);
        maxY = ClampUtils.clamp(y, Constraints.getMinY(packedExtent), Constraints.getMaxY(packedExtent));
        int ox = (maxX - (int) (packedPosition >> 32))/2;
        int oy = (maxY - (int) (packedPosition & 0xffffffffL))/2;
        // Masking oy stops a negative y offset from filling the high 32 bits that hold ox.
        packedOffset = ((long) (ox) << 32) | (oy & 0xffffffffL);
    }
    public abstract void drawAt(long position, float value, Transform transform);

    /** Places this region at position (x << 32 | y) with zIndex; placement is how it is drawn. */
    public final void setSize(long position, float zIndex, Object placement) {
        drawAt(position, zIndex, null);
    }
    public final void setExtent(long extent) {
        if (!Constraints.isSame(packedExtent, extent)) {
            packedExtent = extent;
            updateBounds();
        }
    }
}
