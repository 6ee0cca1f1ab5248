/*
 * Maps ItemKind ordinals to switch case numbers. Ordinals left at 0 fall to a switch's default
 * branch.
 */
package unnamed;

public abstract class ItemKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ItemKind;
    
    static {
        // The table is sized to the current number of ItemKind constants, so every ordinal indexes
        // it without going out of bounds.
        final int[] mapping = new int[ItemKind.values().length];
        try {
            // ordinal 2 maps to the first switch case
            mapping[2] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$unnamed$ItemKind = mapping;
    }
}
