package unnamed;

public final class UnitLambda extends FileStats {
    /**
     * Shared single instance; the constructor passes 0 to FileStats.
     */
    public static final UnitLambda INSTANCE = new UnitLambda();

    public UnitLambda() {
        super(0);
    }
}
