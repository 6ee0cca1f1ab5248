package unnamed;

public abstract class Defaults {
    /**
     * One shared instance, created when this class is first loaded.
     */
    public static final DefaultValues DEFAULT = new DefaultValues();
    /** The fill draw style. */
    public static final PaintStyle EMPTY = PaintStyle.FILL;
}
