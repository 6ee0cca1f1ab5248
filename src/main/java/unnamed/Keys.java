package unnamed;

/** The layout-node factory and the setters the composables apply to a layout node. */
public final class Keys {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory(UiNode::new);
    public static final NodeFactory constructor = CONSTRUCTOR;
    public static final NodeFactory nodeFactory = CONSTRUCTOR;
    public static final NodeFactory nodeKey = CONSTRUCTOR;

    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(NodeSetter.MEASURE_POLICY);
    public static final NodeSetter SET_MODIFIER = new NodeSetter(NodeSetter.MODIFIER);
    public static final NodeSetter SET_DENSITY = new NodeSetter(NodeSetter.LOCALS);
    public static final NodeSetter SET_LOCALS = SET_DENSITY;
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(NodeSetter.KEY_HASH);
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;
    public static final NodeSetter APPLY_KEY_HASH = new NodeSetter(NodeSetter.ATTACH);
    public static final NodeSetter ATTACH = APPLY_KEY_HASH;
    public static final NodeSetter SET_LAYOUT_DIRECTION = new NodeSetter(NodeSetter.LAYOUT_DIRECTION);

    public static final NodeSetter measurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter modifierChain = SET_MODIFIER;
    public static final NodeSetter setModifier = SET_MODIFIER;
    public static final NodeSetter setItems = SET_MODIFIER;
    public static final NodeSetter localValues = SET_DENSITY;
    public static final NodeSetter setLocalMap = SET_DENSITY;
    public static final NodeSetter setDensity = SET_DENSITY;
    public static final NodeSetter hashKey = SET_KEY_HASH;
    public static final NodeSetter setKeyHash = SET_KEY_HASH;
    public static final NodeSetter setHash = SET_KEY_HASH;
    public static final NodeSetter compositeKeyHash = APPLY_KEY_HASH;
    public static final NodeSetter applyKeyHash = APPLY_KEY_HASH;
    public static final NodeSetter onCompose = APPLY_KEY_HASH;

    // Names SettingsRowLambda's and RenderLambda's inline layout nodes use for the same factory and setters.
    public static final NodeFactory composerKey = CONSTRUCTOR;
    public static final NodeFactory key = CONSTRUCTOR;
    public static final NodeSetter rowPolicyKey = SET_MEASURE_POLICY;
    public static final NodeSetter modifierKey = SET_MEASURE_POLICY;
    public static final NodeSetter densityKey = SET_DENSITY;
    public static final NodeSetter slotKey = APPLY_KEY_HASH;
    public static final NodeSetter reuseKey = APPLY_KEY_HASH;
    public static final NodeSetter flowKey = SET_MODIFIER;

    private Keys() {
    }
}
