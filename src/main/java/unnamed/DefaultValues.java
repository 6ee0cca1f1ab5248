/*
 * Shared constants created once when the class loads.
 */
package unnamed;

public final class DefaultValues {

    public static final DpSize nanPoint =
            new DpSize(Float.NaN, Float.NaN);

    public static final EndpointPair pool =
            new EndpointPair(new IntFunction(29), new OpcodeFunction(0));

    // Two 0.01f values packed into one long
    public static final long defaultBits;

    public static final PairHolder defaultPair;

    static {
        // Masking the low half with 0xffffffffL keeps sign extension from the int cast from
        // overwriting the high 32 bits.
        defaultBits = (((long) Float.floatToRawIntBits(0.01f)) << 32) | (Float.floatToRawIntBits(0.01f) & 0xffff_ffffL);
        defaultPair = new PairHolder(new ResultValue(defaultBits));
    }
}
