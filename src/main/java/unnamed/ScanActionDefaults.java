/*
 * Holds one shared Builder2, made once at class load by copying Builder2.BASE with a NORMAL
 * StyleSpec and a fixed flag value.
 */
package unnamed;

public abstract class ScanActionDefaults {
    public static final Builder2 DEFAULT;

    static {
        StyleSpec styleSpec = new StyleSpec(StyleKind.NORMAL, 0, 0);
        Builder2 defaults = Builder2.copyWith(Builder2.BASE, 0L, 0L, null, null, 0L, 0L, styleSpec, 15204351);
        DEFAULT = defaults;
    }
}
