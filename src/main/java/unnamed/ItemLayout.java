package unnamed;

import java.util.List;

/**
 * A measured item of a lazy list: its regions (placeables), their offsets inside the item (two
 * ints per region in packedBounds), where the item starts (position; Integer.MIN_VALUE until
 * set), the list offset added to every region (offsetBase) and whether the list is reversed.
 */
public final class ItemLayout {
    public final List regions;
    public final boolean reversed;
    public final int[] packedBounds;
    public int position = Integer.MIN_VALUE;
    public long offsetBase;

    public ItemLayout(List regions, boolean reversed) {
        this.regions = regions;
        this.reversed = reversed;
        this.packedBounds = new int[regions.size() * 2];
    }

    /** Sets where the item starts along the main axis; regions stack from there. */
    public final void position(int offset, boolean vertical) {
        this.position = offset;
        int main = offset;
        for (int i = 0; i < this.regions.size(); i++) {
            SizedRegion region = (SizedRegion) this.regions.get(i);
            this.packedBounds[i * 2] = vertical ? 0 : main;
            this.packedBounds[i * 2 + 1] = vertical ? main : 0;
            main += vertical ? region.maxY : region.maxX;
        }
    }
}
