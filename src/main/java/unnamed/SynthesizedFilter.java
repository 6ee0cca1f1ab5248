package unnamed;

/**
 * ordinal() follows declaration order; adding or reordering constants shifts it.
 */
public enum SynthesizedFilter {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE;


}
