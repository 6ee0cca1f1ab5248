package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout node of the composed UI: the composer makes it through Keys.CONSTRUCTOR, its setters
 * fill in the measure policy, the composition locals, the key hash, the modifier and the layout
 * direction, and the composer keeps its children in composition order.
 */
public final class UiNode {
    public static final Companion COMPANION = new Companion();

    public Object measurePolicy;
    public LocalMap locals = LocalMap.EMPTY;
    public int compositeKeyHash;
    public Modifier modifier = Modifier.EMPTY;
    public Object layoutDirection;
    /** What a text node shows (a TextNodeSpec), null for other nodes. */
    public Object text;
    public boolean attached;
    public UiNode parent;
    public final ArrayList<UiNode> children = new ArrayList<>();

    /** The factory ComposeUiNode callers name. */
    public static final class Companion {
        public final NodeFactory getConstructor() {
            return Keys.CONSTRUCTOR;
        }
    }

    /** Applies one setter kind (see NodeSetter). */
    public final void set(int kind, Object value) {
        switch (kind) {
            case NodeSetter.MEASURE_POLICY:
            case NodeSetter.MODIFIER:
                // Callers name these two setters loosely; the value's type tells which one it is.
                if (value instanceof Modifier) {
                    this.modifier = (Modifier) value;
                } else {
                    this.measurePolicy = value;
                }
                break;
            case NodeSetter.LOCALS:
                if (value instanceof LocalMap) {
                    this.locals = (LocalMap) value;
                }
                break;
            case NodeSetter.KEY_HASH:
                if (value instanceof Integer) {
                    this.compositeKeyHash = (Integer) value;
                }
                break;
            case NodeSetter.LAYOUT_DIRECTION:
                if (!(value instanceof kotlin.Unit)) {
                    this.layoutDirection = value;
                }
                break;
            case NodeSetter.TEXT:
                this.text = value;
                break;
            default:
                this.attached = true;
                break;
        }
    }

    /** Replaces the children with the composer's list (nodes of other kinds are skipped). */
    public final void setChildren(List<Object> nodes) {
        for (UiNode child : this.children) {
            child.parent = null;
        }
        this.children.clear();
        for (Object node : nodes) {
            if (node instanceof UiNode) {
                UiNode child = (UiNode) node;
                child.parent = this;
                child.setDepth(this.depth + 1);
                this.children.add(child);
            }
        }
    }

    /** Distance from the root (the root is 0). */
    public int depth;

    final void setDepth(int depth) {
        this.depth = depth;
        for (UiNode child : this.children) {
            child.setDepth(depth + 1);
        }
    }

    /** The subcomposition state attached to this node (HostUpdateAction). */
    public SubcomposeState subcomposeState;

    /** Runs an update for this node; composition and layout run on one thread, so it runs now. */
    public final void post(Runnable update) {
        update.run();
    }

    /**
     * Asks for node to be measured again. The host view measures every node on each layout pass,
     * so no mark is kept.
     */
    public static void markDirty(UiNode node, boolean forced, int mask) {
    }

    public final UiNode getParent() {
        return this.parent;
    }

    /** The place of this node among its parent's children. */
    public final int getOrder() {
        return this.parent == null ? 0 : this.parent.children.indexOf(this);
    }

    @Override
    public final String toString() {
        return "UiNode(children=" + this.children.size() + ", modifier=" + this.modifier + ")";
    }
}
