package unnamed;

/** A (node, value) setter the composer applies to the current node. */
public final class NodeSetter implements SuspendFunction2 {
    public static final int MEASURE_POLICY = 0;
    public static final int LOCALS = 1;
    public static final int KEY_HASH = 2;
    public static final int MODIFIER = 3;
    public static final int LAYOUT_DIRECTION = 4;
    public static final int ATTACH = 5;
    public static final int TEXT = 6;

    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object node, Object value) {
        if (node instanceof UiNode) {
            ((UiNode) node).set(this.kind, value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
