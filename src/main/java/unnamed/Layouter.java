/*
 * Layout contract: arrange receives options, total size and item sizes and fills outPositions;
 * getDefaultFling returns 0 unless overridden.
 */
package unnamed;

public interface Layouter {

    default float getDefaultFling() {
        return 0F;
    }

    void arrange(
        OptionSet options,
        int totalSize,
        int[] sizes,
        int[] outPositions
    );

}
