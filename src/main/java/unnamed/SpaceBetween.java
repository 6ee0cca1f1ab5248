package unnamed;

/** Arrangement.SpaceBetween: the first child at the start, the last at the end, the free space shared evenly between them. */
public final class SpaceBetween implements HorizontalArrangement {
    @Override
    public float limit() {
        return 0.0F;
    }

    @Override
    public void arrange(IntrinsicScope scope, int totalSize, int[] sizes, Object layoutDirection, int[] outPositions) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        int gaps = sizes.length - 1;
        int gap = gaps > 0 ? Math.max(0, totalSize - used) / gaps : 0;
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i] + gap;
        }
    }
}
