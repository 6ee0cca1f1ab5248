/*
 * Holds the one layout-node factory, six node setters and two static locals that composables read
 * when emitting a layout node; nearly every other field is an alias pointing at one of those same
 * objects, so any two names for a role are the same instance. Each setter is a NodeSetter built
 * from one NodeSetter constant.
 */
package unnamed;

/** The layout-node factory and the setters the composables apply to a layout node. */
public final class Keys {
    /**
     * Every node this factory makes comes from UiNode's constructor; all NodeFactory fields in
     * this class refer to this single object.
     */
    public static final NodeFactory CONSTRUCTOR = new NodeFactory(UiNode::new);
    /** Whether a text field's cursor blinks. */
    public static final StaticLocal flagKey = new StaticLocal(() -> Boolean.TRUE);
    /** The window's focus. */
    public static final StaticLocal configKey = new StaticLocal(WindowFocus::new);
    /**
     * Aliases must stay below the field they copy: static fields initialize in textual order and
     * Java rejects a forward reference by simple name in an initializer.
     */
    public static final NodeFactory constructor = CONSTRUCTOR;
    public static final NodeFactory nodeFactory = CONSTRUCTOR;
    public static final NodeFactory nodeKey = CONSTRUCTOR;

    /**
     * Six distinct setter objects are created here; every other NodeSetter field reuses one of
     * them rather than building its own.
     */
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(NodeSetter.MEASURE_POLICY);
    public static final NodeSetter SET_MODIFIER = new NodeSetter(NodeSetter.MODIFIER);
    /**
     * Built from LOCALS, so density-named and locals-named fields reach the same setter.
     */
    public static final NodeSetter SET_DENSITY = new NodeSetter(NodeSetter.LOCALS);
    public static final NodeSetter SET_LOCALS = SET_DENSITY;
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(NodeSetter.KEY_HASH);
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;
    /**
     * Built from ATTACH, not KEY_HASH, so the hash-named aliases of it below differ from
     * SET_KEY_HASH.
     */
    public static final NodeSetter APPLY_KEY_HASH = new NodeSetter(NodeSetter.ATTACH);
    public static final NodeSetter ATTACH = APPLY_KEY_HASH;
    /**
     * Has no alias; it alone applies LAYOUT_DIRECTION.
     */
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
    /**
     * These three resolve to the ATTACH-built setter.
     */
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
    /**
     * flowKey is the modifier setter.
     */
    public static final NodeSetter flowKey = SET_MODIFIER;

    // The same factory and setters under the names ComposeBlock, ComposeLambda, SwitchingLambda, CardContentLambda
    // and IconContent use (in each, the order is factory, measure policy, locals, key hash, attach, modifier).
    public static final NodeFactory layoutKey = CONSTRUCTOR;
    public static final NodeFactory defaultKey = CONSTRUCTOR;
    public static final NodeFactory NODE_FACTORY = CONSTRUCTOR;
    public static final NodeFactory NodeKey = CONSTRUCTOR;
    public static final NodeSetter sizeKey = SET_MEASURE_POLICY;
    public static final NodeSetter changedInstance = SET_MEASURE_POLICY;
    public static final NodeSetter measurePolicyKey = SET_MEASURE_POLICY;
    public static final NodeSetter SET_SPEC = SET_MEASURE_POLICY;
    public static final NodeSetter SizeSetter = SET_MEASURE_POLICY;
    public static final NodeSetter density = SET_DENSITY;
    public static final NodeSetter DensitySetter = SET_DENSITY;
    public static final NodeSetter hash = SET_KEY_HASH;
    public static final NodeSetter SET_HASH = SET_KEY_HASH;
    public static final NodeSetter HashSetter = SET_KEY_HASH;
    /**
     * Every name in this run up to ContentSetter resolves to the ATTACH-built setter.
     */
    public static final NodeSetter dataKey = APPLY_KEY_HASH;
    public static final NodeSetter root = APPLY_KEY_HASH;
    public static final NodeSetter blockKey = APPLY_KEY_HASH;
    public static final NodeSetter INIT_BLOCK = APPLY_KEY_HASH;
    public static final NodeSetter ContentSetter = APPLY_KEY_HASH;
    /**
     * The remaining five names, including SET_CONTENT and ChildrenSetter, are the modifier setter.
     */
    public static final NodeSetter sourceKey = SET_MODIFIER;
    public static final NodeSetter flow = SET_MODIFIER;
    public static final NodeSetter valueKey = SET_MODIFIER;
    public static final NodeSetter SET_CONTENT = SET_MODIFIER;
    public static final NodeSetter ChildrenSetter = SET_MODIFIER;

    /** The one instance, for callers that read the setters through it (KeyDefaults.DEFAULT). */
    public static final Keys INSTANCE = new Keys();

    /**
     * Private, so INSTANCE, created after all other fields are set, is the only Keys object.
     */
    private Keys() {
    }
}
