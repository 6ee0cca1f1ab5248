/*
 * Packs density and font scale into one long by their raw float bits, and unpacks them for
 * display.
 */
package unnamed;

public abstract class InlineDensity {
   public static final int ZERO = 0;
   public static final long UNSPECIFIED;

   static{
       long bits1 = (long) Float.floatToRawIntBits(Float.NaN);
       long bits2 = (long) Float.floatToRawIntBits(Float.NaN);

       // UNSPECIFIED holds NaN in both halves, so describe prints NaN for each.
       UNSPECIFIED = bits1 << 32 | bits2 & 0xFFFFFFFFL;
   }

    public static String describe(long packedDensity){
        float first = Float.intBitsToFloat((int)(packedDensity >> 32));
        float second = Float.intBitsToFloat((int)(packedDensity & 0xFFFFFFFFL));

        return "InlineDensity(density="+first+", fontScale="+second+")";
    }

    // density in the high 32 bits, fontScale in the low 32 bits
    public static final long pack(float density, float fontScale){
        // Masking keeps a negative fontScale's sign extension from overwriting the density bits.
        return (long) Float.floatToRawIntBits(density) << 32 | (long) Float.floatToRawIntBits(fontScale) & 0xFFFFFFFFL;
    }
}
