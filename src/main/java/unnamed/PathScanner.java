/*
 * Applies one of three actions, chosen by kind, to the value passed to transform, sharing the
 * items list given at construction. Kind 0 takes a Path, adds up the sizes of the regular files
 * beneath it, reads its modification time and appends a FileEntry to items. Kind 1 places every
 * region of each ItemLayout in items through ScrollableOps, mirroring x for right-to-left layouts.
 * Any other kind calls scrollByDelta with zero deltas for each SizedRegion in items. Every
 * throwable, checked ones included, leaves transform through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public final class PathScanner implements Transform {
    public final int kind;
    /**
     * Used as output for kind 0, which appends to it, and as input for the other kinds, which read
     * it as ItemLayout or SizedRegion entries.
     */
    public final ArrayList items;

    public PathScanner(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object transform(Object value) {
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            ArrayList items = this.items;
            switch (kind) {
                case 0:
                    {
                        Path path = (Path) value;
                        // The walk stream holds open directory handles, so it is closed on both
                        // the failing path and the normal one via closeFinally.
                        Stream stream = Files.walk(path);
                        long total;
                        try {
                            IsRegularFile isRegularFile = IsRegularFile.INSTANCE;
                            Stream regularFiles = stream.filter(new FunctionPredicate(isRegularFile, 1));
                            SpecKey sizeKey = new SpecKey(20);
                            // Only regular files are summed, so directories contribute nothing and
                            // a directory with no files yields 0.
                            total = regularFiles.mapToLong(new SizeMapper(sizeKey)).sum();
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                ComposeSupport.closeFinally(stream, e);
                            }
                        }
                        ComposeSupport.closeFinally(stream, null);
                        path.getClass();
                        Object modified;
                        try {
                            modified = Files.getLastModifiedTime(path).toMillis();
                        } catch (Throwable e) {
                            modified = new Failure(e);
                        }
                        // fall back to 0 when the modification time cannot be read
                        Long zero = 0L;
                        // A path whose time cannot be read is still recorded rather than failing
                        // the whole call; the size total above has no such fallback.
                        long lastModified = ((Number) (modified instanceof Failure ? zero : modified)).longValue();
                        items.add(new FileEntry(total, lastModified, path));
                        return unit;
                    }
                case 1:
                    {
                        ScrollableOps scrollableOps = (ScrollableOps) value;
                        int size = items.size();
                        for (int i = 0; i < size; i++) {
                            ItemLayout layout = (ItemLayout) items.get(i);
                            List regions = layout.regions;
                            boolean reversed = layout.reversed;
                            // Integer.MIN_VALUE marks a layout whose position has not been set,
                            // and placing it is refused.
                            if (layout.position == Integer.MIN_VALUE) {
                                Bidirectional.fail("position() should be called first");
                            }
                            int regionCount = regions.size();
                            for (int j = 0; j < regionCount; j++) {
                                SizedRegion region = (SizedRegion) regions.get(j);
                                int[] packedBounds = layout.packedBounds;
                                int boundsIndex = j * 2;
                                int x = packedBounds[boundsIndex];
                                // packedBounds stores two ints per region; the first goes to the
                                // high 32 bits and the second is masked so a negative value cannot
                                // sign-extend over it, e.g. 10 and -1 pack to (10L << 32) |
                                // 0xffffffffL.
                                long offset = UIntWrapper.adjust(packedBounds[boundsIndex + 1] & 0xffffffffL
                                        | (long) x << 32, layout.offsetBase);
                                if (reversed) {
                                    ScrollableOps.placeItem(scrollableOps, region, offset, null, 6);
                                } else {
                                    int origin = Offsets.origin;
                                    Placement placement = Placement.DEFAULT;
                                    if (scrollableOps.getLayoutDirection2() != LayoutDirection.Ltr
                                            && scrollableOps.getContentSize() != 0) {
                                        // mirror the x coordinate for right-to-left layouts
                                        int mirroredX = scrollableOps.getContentSize() - region.maxX;
                                        ScrollableOps.prepareDraw(scrollableOps, region);
                                        region.setSize(UIntWrapper.adjust((int) (offset & 0xffffffffL)
                                                & 0xffffffffL | (long) (mirroredX - (int) (offset >> 32)) << 32,
                                                region.packedOffset), 0.0F, placement);
                                    } else {
                                        ScrollableOps.prepareDraw(scrollableOps, region);
                                        region.setSize(UIntWrapper.adjust(offset, region.packedOffset),
                                                0.0F, placement);
                                    }
                                }
                            }
                        }
                        return unit;
                    }
                default:
                    {
                        ScrollableOps scrollableOps = (ScrollableOps) value;
                        int size = items.size();
                        for (int i = 0; i < size; i++) {
                            ScrollableOps.scrollByDelta(scrollableOps, (SizedRegion) items.get(i), 0, 0);
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Exceptions pass through with their original type, so an IOException from Files.walk
            // reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
