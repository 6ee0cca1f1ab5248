/*
 * Tracks a current NodeInfo together with a stack of earlier values. setValue pushes the old
 * current before replacing it, and restorePrevious pops it back, so the two calls must be paired.
 * Child insert, move and range-remove callbacks edit whichever node is current. reset returns to
 * the initial node, empties the stack and removes all of that node's children. onReuse renews the
 * current node's tracks and id, while onDeactivate flushes pending changes on the initial node's
 * host.
 */
package unnamed;

import java.util.ArrayList;

public final class ValueHistory implements Context2 {
    public final Object initial;
    /**
     * Holds earlier current values, most recent last. Only setValue adds to it, and only
     * restorePrevious and reset remove from it.
     */
    public final ArrayList history;
    public Object current;

    public ValueHistory(NodeInfo nodeInfo) {
        this.initial = nodeInfo;
        this.history = new ArrayList();
        this.current = nodeInfo;
    }

    @Override
    public final void setValue(Object obj) {
        this.history.add(this.current);
        this.current = obj;
    }

    @Override
    public final void insertChild(int i, Object obj) {
        NodeInfo nodeInfo = (NodeInfo) obj;
        ((NodeInfo) this.current).insertAt(i, nodeInfo);
    }

    @Override
    public final void onChildRemoved(int i, Object obj) {
        NodeInfo nodeInfo = (NodeInfo) obj;
    }

    @Override
    public final Object getValue() {
        return this.current;
    }

    public final void reset() {
        this.history.clear();
        this.current = this.initial;
        ((NodeInfo) this.initial).removeAll();
    }

    @Override
    public final void onRangeChanged(int i, int i2, int i3) {
        ((NodeInfo) this.current).move(i, i2, i3);
    }

    @Override
    public final void onRangeRemoved(int i, int i2) {
        ((NodeInfo) this.current).removeAt(i, i2);
    }

    // Resets the current node's chain, gives it a new id and re-registers it with its host.
    @Override
    public final void onReuse() {
        NodeInfo nodeInfo = (NodeInfo) this.current;
        NodeChain nodeChain = nodeInfo.nodeChain;
        if (!nodeInfo.isAttached()) {
            InternalErrors.report("onReuse is only expected on attached node");
        }
        InteropHolder interopHolder = nodeInfo.interopHolder;
        if (interopHolder != null) {
            interopHolder.resetState(false);
        }
        nodeInfo.deactivated = false;
        // skipNextReuse suppresses one reset pass. It is cleared here, so the next onReuse resets
        // the chain again.
        if (nodeInfo.skipNextReuse) {
            nodeInfo.skipNextReuse = false;
        } else {
            // Three separate head-to-tail passes over attached tracks. Every track gets
            // beforeReset before any track is reset, and every reset finishes before any
            // afterReset.
            BaseTrack baseTrack = nodeInfo.nodeChain.head;
            for (BaseTrack baseTrack2 = baseTrack; baseTrack2 != null; baseTrack2 = baseTrack2.next) {
                if (baseTrack2.attached) {
                    baseTrack2.beforeReset();
                }
            }
            for (BaseTrack baseTrack2 = baseTrack; baseTrack2 != null; baseTrack2 = baseTrack2.next) {
                if (baseTrack2.attached) {
                    baseTrack2.reset();
                }
            }
            BaseTrack baseTrack3 = baseTrack;
            while (baseTrack3 != null) {
                if (baseTrack3.attached) {
                    baseTrack3.afterReset();
                }
                baseTrack3 = baseTrack3.next;
            }
        }
        // The old id is needed later to move the host map entry and the autofill tracking. The
        // rect manager entry is removed before the id changes and added back at the end.
        int previousId = nodeInfo.nodeId;
        RenderHost renderHost = nodeInfo.parentRenderer;
        if (renderHost != null) {
            RectManager rectManager = ((AndroidView) renderHost).getRectManager();
            if (rectManager != null) {
                rectManager.remove(nodeInfo);
            }
        }
        // Ids come from a shared counter. For example, if it holds 41, the node becomes 42, and
        // the host map drops the old key and stores the node under 42.
        nodeInfo.nodeId = NodeIds.COUNTER.addAndGet(1);
        RenderHost renderHost2 = nodeInfo.parentRenderer;
        if (renderHost2 != null) {
            AndroidView androidView = (AndroidView) renderHost2;
            androidView.getLayoutNodes().remove(previousId);
            androidView.getLayoutNodes().put(nodeInfo.nodeId, nodeInfo);
        }
        // Unlike the reset passes, onReused walks from tail to head and reaches every track,
        // attached or not.
        for (BaseTrack baseTrack4 = nodeChain.tail; baseTrack4 != null; baseTrack4 = baseTrack4.previous) {
            baseTrack4.onReused();
        }
        nodeChain.refresh();
        if (nodeChain.has(8)) {
            nodeInfo.invalidateSemantics();
        }
        NodeInfo.markReused(nodeInfo);
        RenderHost renderHost3 = nodeInfo.parentRenderer;
        if (renderHost3 != null) {
            AutofillViewObserver autofillViewObserver = ((AndroidView) renderHost3).autofillObserver;
            if (autofillViewObserver != null) {
                AndroidView androidView2 = autofillViewObserver.view;
                SnapshotHolder snapshotHolder = autofillViewObserver.holder;
                Tracker tracker = autofillViewObserver.tracker;
                // Autofill tracking follows the id change. The old id is reported as gone only if
                // it was tracked, and the new id is tracked and reported only when the node's
                // rules contain TRACKED.
                if (tracker.remove(previousId)) {
                    snapshotHolder.update(androidView2, previousId, false);
                }
                Rules rules = nodeInfo.getRules();
                if (rules != null && rules.info.contains(RuleKeys.TRACKED)) {
                    tracker.add(nodeInfo.nodeId);
                    snapshotHolder.update(androidView2, nodeInfo.nodeId, true);
                }
            }
        }
        RenderHost renderHost4 = nodeInfo.parentRenderer;
        if (renderHost4 != null) {
            RectManager rectManager2 = ((AndroidView) renderHost4).getRectManager();
            if (rectManager2 != null) {
                rectManager2.add(nodeInfo);
            }
        }
    }

    @Override
    public final void onDeactivate() {
        // Uses the initial node's host, not the current node's.
        RenderHost renderHost = ((NodeInfo) this.initial).parentRenderer;
        if (renderHost != null) {
            ((AndroidView) renderHost).flushChanges();
        }
    }

    @Override
    public final void restorePrevious() {
        ArrayList arrayList = this.history;
        // Pops the most recent entry. With an empty history, remove(-1) throws
        // IndexOutOfBoundsException.
        this.current = arrayList.remove(arrayList.size() - 1);
    }
}
