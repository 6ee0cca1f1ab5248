package unnamed;

/** Places children along the main axis: the spacing (in dp) and the positions for given sizes. */
public interface HorizontalArrangement {
    float limit();

    void arrange(IntrinsicScope scope, int totalSize, int[] sizes, Object layoutDirection, int[] outPositions);
}
