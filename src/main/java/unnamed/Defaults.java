package unnamed;

public abstract class Defaults {
    /**
     * One shared instance, created when this class is first loaded.
     */
    public static final DefaultValues DEFAULT = new DefaultValues();
    /** The fill draw style. */
    public static final PaintStyle EMPTY = PaintStyle.FILL;
    /** The load state a view model starts in. */
    public static final Defaults7 INITIAL = Defaults7.INITIAL;

    /** What a layout modifier's bounds holder starts with. */
    public static final PoolSpec pool = new PoolSpec();
    /** The packed value a bounds holder's last value starts at (zero). */
    public static final long defaultBits = 0L;
}
