package unnamed;

public abstract class ConstantsHolder {
    /**
     * One shared instance made at class load; reuse it instead of building another EmptyArgs(0).
     */
    public static final EmptyArgs EMPTY = new EmptyArgs(0);
    /** The layout-node companion (see ConstantsHolder2). */
    public static final ConstantsHolder2 DEFAULT = ConstantsHolder2.DEFAULT;
}
