package unnamed;

/** The layout-node companion: its node factory. */
public final class ConstantsHolder2 {
    public static final ConstantsHolder2 DEFAULT = new ConstantsHolder2();
    public static final NodeFactory NODE_FACTORY = Keys.CONSTRUCTOR;

    private ConstantsHolder2() {
    }

    public final NodeFactory getConstructor() {
        return NODE_FACTORY;
    }
}
