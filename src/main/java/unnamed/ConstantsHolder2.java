package unnamed;

/** The layout-node companion: its node factory. */
public final class ConstantsHolder2 {
    public static final ConstantsHolder2 DEFAULT = new ConstantsHolder2();
    public static final NodeFactory NODE_FACTORY = Keys.CONSTRUCTOR;
    /** The setters of a layout node's measure policy, locals, key hash, attach and modifier. */
    public static final NodeSetter MEASURE_POLICY = Keys.SET_MEASURE_POLICY;
    public static final NodeSetter DENSITY = Keys.SET_DENSITY;
    public static final NodeSetter HASH = Keys.SET_KEY_HASH;
    public static final NodeSetter UPDATE = Keys.APPLY_KEY_HASH;
    public static final NodeSetter MODIFIER = Keys.SET_MODIFIER;

    private ConstantsHolder2() {
    }

    public final NodeFactory getConstructor() {
        return NODE_FACTORY;
    }
}
