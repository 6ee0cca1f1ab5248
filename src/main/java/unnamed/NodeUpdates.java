/*
 * Computes bit masks that record which capabilities a node or modifier has, and routes update
 * notifications to the matching handlers. nodeKindOf takes a node's mask from its kindMask or from
 * a per-class cache in nodeRegistry; failing both, it tests interfaces and caches the result.
 * propagateUpdate walks a node or an aggregate. It handles the bits in an aggregate's own mask at
 * that aggregate and passes the rest to its children. dispatchNodeUpdates then acts on each bit.
 * Update type 1 increments the pointer-input count and type 2 decrements it.
 */
package unnamed;

public abstract class NodeUpdates {
    public static final NodeRegistry nodeRegistry;

    static {
        NodeRegistry emptyRegistry = Factory.EMPTY;
        nodeRegistry = new NodeRegistry();
    }

    /**
     * Bit 0 is always set, and layout modifiers also get bit 1. For example, a LayoutModifier that
     * is also a DrawModifier yields 0b111.
     */
    public static final int computeNodeKind(Modifier modifier) {
        int kind = (modifier instanceof LayoutModifier) ? 0b11 : 0b01;
        if (modifier instanceof DrawModifier) kind |= 0b100;
        if (modifier instanceof PointerModifier) kind |= 1 << 3;
        if (modifier instanceof BoolHolder) kind |= 1 << 6;
        if (modifier instanceof SemanticsModifier) kind |= 1 << 19;
        return kind;
    }

    /**
     * Each flag bit is tested on its own, and its action runs only when the node implements the
     * matching interface. propagateUpdate masks flags to the node's kinds before calling this.
     */
    public static final void dispatchNodeUpdates(BaseTrack node, int flags, int updateType) {
        // Update type 0 is dropped for nodes whose usesParentConstraints returns false.
        if (updateType == 0 && !node.usesParentConstraints()) return;

        if ((flags & (1 << 1)) != 0 && node instanceof IntrinsicMeasurePolicy2) {
            Broadcast.broadcastMeasure((IntrinsicMeasurePolicy2) node);
            // For type 2 only, the node that findNode returns for mask 0b10 is invalidated after
            // the measure broadcast.
            if (updateType == 2) {
                LayoutDirectionHolder.findNode(node, 0b10).invalidate();
            }
        }
        // nodeKindOf sets bits 7 and 22 together for TimerObserver nodes. Both actions are skipped
        // for type 2.
        if ((flags & (1 << 7)) != 0 && updateType != 2) LayoutDirectionHolder.nodeInfoOf(node).clearCache();
        if ((flags & (1 << 22)) != 0 && updateType != 2) LayoutDirectionHolder.nodeInfoOf(node).setPending(false);

        if ((flags & (1 << 8)) != 0 && node instanceof PointerInputHandler) {
            // Type 1 raises the count by one and type 2 lowers it, so a matched 1 and 2 pair
            // restores the earlier count.
            if (updateType == 1) {
                NodeInfo nodeInfo = LayoutDirectionHolder.nodeInfoOf(node);
                nodeInfo.setCount(nodeInfo.count + 1);
            } else if (updateType == 2) {
                NodeInfo nodeInfo = LayoutDirectionHolder.nodeInfoOf(node);
                nodeInfo.setCount(nodeInfo.count - 1);
            }
            if (updateType != 2) {
                NodeInfo nodeInfo = LayoutDirectionHolder.nodeInfoOf(node);
                // The guard skips nodes that have a zero count, are detached or locked, or are
                // already flagged. Setting flagged after register keeps a node from registering
                // twice.
                if (nodeInfo.count != 0 && !nodeInfo.isDetached() && !nodeInfo.isLocked() && !nodeInfo.flagged) {
                    AndroidView owner = (AndroidView) OwnerLookup.getOwner(nodeInfo);
                    SnapshotHolder snapshots = owner.snapshotOwner.snapshots;
                    snapshots.getClass();
                    // Only a positive count registers the node. A negative count still reaches
                    // setLayoutOwner(null).
                    if (nodeInfo.count > 0) {
                        ((SnapshotRegistry) snapshots.holder).register(nodeInfo);
                        nodeInfo.flagged = true;
                    }
                    owner.setLayoutOwner(null);
                }
            }
        }
        if ((flags & 0b100) != 0 && node instanceof DrawNode) AbstractMember.invalidateDraw((DrawNode) node);
        if ((flags & (1 << 3)) != 0 && node instanceof InvalidatingNode) LayoutDirectionHolder.nodeInfoOf(node).dirty = true;
        // Marks the layout state dirty. A focus state is marked invalidated too when present, and
        // a null one is skipped.
        if ((flags & (1 << 6)) != 0 && node instanceof DrawCacheNode) {
            NodeState drawCache = LayoutDirectionHolder.nodeInfoOf((DrawCacheNode) node).drawCache;
            drawCache.layoutState.dirty = true;
            FocusState focusState = drawCache.focusState;
            if (focusState != null) focusState.invalidated = true;
        }
        if ((flags & (1 << 11)) != 0 && node instanceof FocusPropertiesNode) {
            Modifier modifier = ((FocusPropertiesNode) node).modifier;
            Checks.checkState("applyFocusProperties called on wrong node");
            ThrowHelper.throwClassCast();
            return;
        }
        if ((flags & (1 << 12)) != 0 && node instanceof FocusEventNode) {
            FocusEventNode focusNode = (FocusEventNode) node;
            FocusOwnerHolder focusManager = (FocusOwnerHolder) ((AndroidView) LayoutDirectionHolder.ownerOf(focusNode)).getFocusOwner();
            FocusManager focusManager2 = focusManager.focusManager;
            // Focus is cleared only when this node is contained in the current focus target.
            if (focusManager2.focusTarget.contains(focusNode)) focusManager2.clearFocus();
        }
        // Reset is dispatched only for update type 2.
        if ((flags & (1 << 21)) != 0 && node instanceof LifecycleNode && updateType == 2) {
            ((LifecycleNode) node).dispatchReset();
        }
    }

    /**
     * Flags -1 has every bit set, so the node's whole mask is dispatched with update type 0.
     * checkState is called first when the node is not attached.
     */
    public static final void autoInvalidateNode(BaseTrack node) {
        if (!node.attached) Checks.checkState("autoInvalidateUpdatedNode called on unattached node");
        propagateUpdate(node, -1, 0);
    }

    /**
     * An aggregate ORs its own mask with each child's aggregate kind, recursing into nested
     * aggregates. For example, mask 0b1 with children of 0b100 and 0b11 yields 0b111.
     */
    public static final int calculateAggregateKind(BaseTrack node) {
        if (node instanceof BaseException) {
            BaseException aggregate = (BaseException) node;
            int kind = aggregate.aggregateMask;
            BaseTrack child = aggregate.child;
            while (child != null) {
                kind |= calculateAggregateKind(child);
                child = child.next;
            }
            return kind;
        }
        return nodeKindOf(node);
    }

    public static final void propagateUpdate(BaseTrack node, int flags, int updateType) {
        if (node instanceof BaseException) {
            BaseException aggregate = (BaseException) node;
            dispatchNodeUpdates(node, aggregate.aggregateMask & flags, updateType);
            // Bits the aggregate handles are removed before recursing. For example, mask 0b110
            // with flags 0b111 leaves 0b001 for every child.
            int remainingFlags = ~aggregate.aggregateMask & flags;
            BaseTrack child = aggregate.child;
            while (child != null) {
                propagateUpdate(child, remainingFlags, updateType);
                child = child.next;
            }
        } else {
            // A plain node uses its stored kindMask directly, not nodeKindOf, so a zero mask
            // dispatches nothing.
            dispatchNodeUpdates(node, flags & node.kindMask, updateType);
        }
    }

    public static final int nodeKindOf(BaseTrack node) {
        int mask = node.kindMask;
        // A nonzero stored mask wins, and zero falls through to the class lookup.
        if (mask != 0) return mask;

        Class<?> nodeClass = node.getClass();
        NodeRegistry registry = nodeRegistry;
        int index = registry.indexOf(nodeClass);
        // Kinds are cached per concrete class, so after the first computation every node of that
        // class gets the same mask.
        if (index >= 0) return registry.kinds[index];

        int kind = (node instanceof IntrinsicMeasurePolicy2) ? 0b11 : 0b01;
        if (node instanceof DrawNode) kind |= 0b100;
        if (node instanceof InvalidatingNode) kind |= 0b1000;
        if (node instanceof ScheduledTask) kind |= 0b10000;
        if (node instanceof LayoutAwareNode) kind |= 0b100000;
        if (node instanceof DrawCacheNode) kind |= 0b1000000;
        // Because of the else-if, a TimerObserver adds bits 22 and 7, and a PositionListener that
        // is not a TimerObserver adds only bit 7.
        if (node instanceof TimerObserver) kind |= (1 << 22) | (1 << 7);
        else if (node instanceof PositionListener) kind |= 0b10000000;
        if (node instanceof PointerInputHandler) kind |= 1 << 8;
        if (node instanceof Node3) kind |= 1 << 10;
        if (node instanceof FocusPropertiesNode) kind |= 1 << 11;
        if (node instanceof FocusEventNode) kind |= 1 << 12;
        if (node instanceof SemanticsOwnerNode) kind |= 1 << 13;
        if (node instanceof NodeEntity) kind |= 1 << 14;
        if (node instanceof ParentDataNode) kind |= 1 << 15;
        if (node instanceof CompositionLocalNode) kind |= 1 << 18;
        if (node instanceof SemanticsModifier) kind |= 1 << 19;
        if (node instanceof LifecycleNode) kind |= 1 << 21;
        if (node instanceof LazyListMeasurePolicy) kind |= 1 << 23;

        registry.register(kind, nodeClass);
        return kind;
    }

    public static final boolean isInvalidatingKind(int kind) {
        // True when bit 22 or bit 7 is set. The non-short-circuit | evaluates both tests.
        return ((1 << 22) & kind) != 0 | ((1 << 7) & kind) != 0;
    }
}
