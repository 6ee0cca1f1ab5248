/*
 * Keeps a static lookup from single-bit flags to palette specs, an array of the specs in a fixed
 * order, and a helper that writes four packed inset values into a builder.
 */
package unnamed;

public abstract class ColorSpecTable {
    public static final SparseSpecMap specsByFlag;
    public static final SchedulerDefaults[] specArray;

    static {
        // Keys are the powers of two from 1 to 128, one per spec, so each spec is found by a
        // single bit.
        SparseSpecMap sparseArray = new SparseSpecMap(8);
        PaletteSpec headerUiSpec = PaletteSpecs.headerUi;
        sparseArray.put(1, headerUiSpec);
        PaletteSpec headerImageSpec = PaletteSpecs.headerImage;
        sparseArray.put(2, headerImageSpec);
        PaletteSpec headerUiFloatingSpec = PaletteSpecs.headerUiFloating;
        sparseArray.put(4, headerUiFloatingSpec);
        PaletteSpec quickSettingsSpec = PaletteSpecs.quickSettings;
        sparseArray.put(64, quickSettingsSpec);
        PaletteSpec shadeDisplaySpec = PaletteSpecs.shadeDisplay;
        sparseArray.put(16, shadeDisplaySpec);
        PaletteSpec lockWallpaperSpec = PaletteSpecs.lockWallpaper;
        sparseArray.put(32, lockWallpaperSpec);
        PaletteSpec managedUserSpec = PaletteSpecs.managedUser;
        sparseArray.put(8, managedUserSpec);
        SchedulerDefaults overviewUiLargeSpec = PaletteSpecs.overviewUiLarge;
        PaletteSpec workProfileSpec = PaletteSpecs.workProfile;
        sparseArray.put(128, workProfileSpec);
        specsByFlag = sparseArray;
        // Nine entries: the eight mapped specs plus overviewUiLarge, which has no flag key.
        specArray = new SchedulerDefaults[]{headerUiSpec, headerImageSpec, headerUiFloatingSpec, quickSettingsSpec, shadeDisplaySpec, lockWallpaperSpec, managedUserSpec, overviewUiLargeSpec, workProfileSpec};
    }

    /**
     * Left and top are written as read, while right and bottom are turned from distances to the
     * far edge into coordinates.
     */
    public static final void applyPackedInsets(EdgeValueWriter resolvedBuilder, EdgeKeys originalInsets, long packedAdjustments, int totalWidth, int totalHeight) {
        // Four 16-bit values are packed into the long; -1 means nothing is set.
        if (!LoaderBase.packedEquals(packedAdjustments, -1L)) {
            resolvedBuilder.write(originalInsets.leftKey(), (int) ((packedAdjustments >>> 48) & 65535));
            resolvedBuilder.write(originalInsets.topKey(), (int) ((packedAdjustments >>> 32) & 65535));
            // Example: 0x0010002000300040 with totalWidth 1000 and totalHeight 500 writes left 16,
            // top 32, right 952 (1000 - 48) and bottom 436 (500 - 64).
            resolvedBuilder.write(originalInsets.rightKey(), totalWidth - ((int) ((packedAdjustments >>> 16) & 65535)));
            resolvedBuilder.write(originalInsets.bottomKey(), totalHeight - ((int) (packedAdjustments & 65535)));
        }
    }
}
