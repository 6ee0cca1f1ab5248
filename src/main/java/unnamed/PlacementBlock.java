package unnamed;

import java.util.List;

/** Places a measured region, or each region of a list, at the layout's top left corner. */
public final class PlacementBlock implements Transform {
    public final Object placeables;
    public final int kind;

    public PlacementBlock(Object placeables, int kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object placementScope) {
        if (this.placeables instanceof List) {
            for (Object placeable : (List) this.placeables) {
                ((SizedRegion) placeable).drawAt(0L, 0f, null);
            }
        } else {
            ((SizedRegion) this.placeables).drawAt(0L, 0f, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
