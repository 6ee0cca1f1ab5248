/*
 * A field-less value whose every instance stands for the same touch-bound expansion: start 10, top
 * 40, end 10, bottom 40, direction-aware. So all instances are equal and hash alike.
 */
package unnamed;

public final class DpTouchBoundsExpansion {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every comparison is between identical constants, so any two DpTouchBoundsExpansion
        // instances are equal.
        return other instanceof DpTouchBoundsExpansion && DpValue.equalsValue(10.0F, 10.0F)
                && DpValue.equalsValue(40.0F, 40.0F) && DpValue.equalsValue(10.0F, 10.0F)
                && DpValue.equalsValue(40.0F, 40.0F);
    }

    @Override
    public final int hashCode() {
        // Built only from constants, so the hash is the same for every instance, which matches
        // equals.
        int hash = Utils.hashFloat(40.0F,
                Utils.hashFloat(10.0F, Utils.hashFloat(40.0F, Float.hashCode(10.0F) * 31, 31),
                        31), 31);
        return Boolean.hashCode(true) + hash;
    }

    @Override
    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + DpValue.format(10.0F) + ", top="
                + DpValue.format(40.0F) + ", end=" + DpValue.format(10.0F) + ", bottom="
                + DpValue.format(40.0F) + ", isLayoutDirectionAware=true)";
    }
}
