package unnamed;

/** The layout-node factory and setters, as ScreenContent names them. */
public final class NodeOps {
    public static final NodeFactory constructor = Keys.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = Keys.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = Keys.SET_LOCALS;
    public static final NodeSetter setKeyHash = Keys.SET_KEY_HASH;
    public static final NodeSetter keyHashUpdate = Keys.APPLY_KEY_HASH;
    public static final NodeSetter setModifier = Keys.SET_MODIFIER;

    private NodeOps() {
    }
}
