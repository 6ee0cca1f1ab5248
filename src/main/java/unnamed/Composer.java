/*
 * Records the calls made by composed content as a tree of groups, so that a later pass can match
 * each group by key and keep its remembered slots, child groups and node. A stack of frames holds
 * one cursor per open group. startGroup matches or inserts a child at the top cursor, and closing
 * a frame removes whatever that pass did not visit. A TickerMode observer links state reads to the
 * innermost open restart scope, and a write to that state puts the scope in the invalid set.
 * recompose() then re-runs the outermost invalid scope by reopening frames along its path. After
 * groups close, the nodes of node groups are handed to the nearest enclosing UiNode through
 * setChildren.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The composer: walks a tree of groups that keeps, per group, its remembered values, the values
 * compared by changed(), its child groups and, for node groups, the node. Restart groups own a
 * RestartScope; a state read inside the scope ties the state to it, and a write to the state marks
 * the scope invalid and schedules a recomposition that re-runs only the invalid scopes.
 */
public final class Composer {
    /**
     * Marks a slot that holds no value yet. nextSlot fills new slot positions with it, and
     * changed() treats it as different from any value.
     */
    public static final EmptySlot EMPTY = EmptySlot.VALUE;

    /**
     * Fixed keys used for node groups, defaults groups and provider groups.
     */
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDER_KEY = 201;

    /** One group of the composition. */
    static final class Group {
        /**
         * A child is reused only when both key and objectKey match, and objectKey is compared with
         * Objects.equals.
         */
        final int key;
        final Object objectKey;
        Group parent;
        /**
         * Read in order through the frame's slotIndex; each remember or changed call uses the next
         * position.
         */
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        boolean isNode;
        Object node;
        RestartScope scope;
        LocalMap locals;
        /**
         * The compound hash of this group's path, stored so that closing a child or recomposing a
         * scope can restore it.
         */
        long keyHash;
        /**
         * Set by markRemoved on a whole subtree; isRemoved checks this flag on every ancestor.
         */
        boolean removed;

        Group(int key, Object objectKey, Group parent) {
            this.key = key;
            this.objectKey = objectKey;
            this.parent = parent;
        }
    }

    /** The cursor inside one open group. */
    static final class Frame {
        final Group group;
        /**
         * True for a group created in this pass. Its slots are always inserted, and its children
         * are never searched for a match.
         */
        final boolean inserting;
        /**
         * The next slot and child positions to visit; closeFrame discards everything at or after
         * them.
         */
        int slotIndex;
        int childIndex;
        /**
         * The locals that content inside this group sees; startProviders replaces the frame to
         * change them.
         */
        final LocalMap locals;

        Frame(Group group, boolean inserting, LocalMap locals) {
            this.group = group;
            this.inserting = inserting;
            this.locals = locals;
        }
    }

    /**
     * Mirrors the inserting flag of the top frame and is restored from the parent frame when a
     * group ends.
     */
    public boolean inserting;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long currentCompoundKeyHash;
    public long currentKey;
    // The same compound key hash under the names other callers read.
    public long key;
    public long keyHash;
    public long compositionKey;
    public long snapshotId;
    public long compositionId;
    public long contextId;
    public long groupKey;
    public long compositeKey;

    /**
     * The root is a node group holding rootNode, so its top-level node children are pushed to
     * rootNode when rootNode is a UiNode.
     */
    final Group root = new Group(0, null, null);
    /**
     * The innermost open group is always the last frame.
     */
    final ArrayList<Frame> frames = new ArrayList<>();
    final ArrayList<RestartScope> scopeStack = new ArrayList<>();
    /**
     * Keyed by identity, so two state objects that are equal but distinct are tracked separately.
     */
    final Map<Object, Set<RestartScope>> readers = new IdentityHashMap<>();
    final Set<RestartScope> invalid = new HashSet<>();
    final Object rootNode;
    SuspendFunction2 content;
    LocalMap rootLocals;
    /**
     * True only inside runComposition. While it is true, reads are recorded and scheduleRecompose
     * does nothing.
     */
    boolean composing;
    /**
     * At most one recompose is pending. The flag is cleared when recompose() starts.
     */
    boolean scheduled;
    /**
     * True inside a provider group whose locals changed on a repeat pass. It makes getSkipping
     * false for everything nested in that group.
     */
    boolean providersInvalid;
    /** Runs when a state write makes a recomposition due; null posts recompose() to the main looper. */
    public Runnable onInvalidate;
    /**
     * Registered in the constructor and removed only by dispose(), so a composer that is never
     * disposed stays registered.
     */
    final TickerMode.Observer observer;

    public Composer(Object rootNode) {
        this(rootNode, LocalMap.EMPTY);
    }

    public Composer(Object rootNode, LocalMap rootLocals) {
        this.rootNode = rootNode;
        this.rootLocals = rootLocals;
        this.root.isNode = true;
        this.root.node = rootNode;
        this.root.locals = rootLocals;
        Composer self = this;
        this.observer = new TickerMode.Observer() {
            @Override
            public void onRead(Object state) {
                self.recordRead(state);
            }

            @Override
            public void onWrite(Object state) {
                self.stateWritten(state);
            }
        };
        // Every state read or write reported to TickerMode reaches this composer from here on.
        TickerMode.addObserver(this.observer);
    }

    // ---------------------------------------------------------------- composition entry points

    /** Composes content (a (Composer, Integer) lambda) into the root node, or recomposes all of it. */
    public final void setContent(SuspendFunction2 content) {
        // Kept so that recompose() can run a full pass when no enclosing scope can restart.
        this.content = content;
        runComposition(() -> {
            // The root frame starts at child 0, so the existing children are matched again from
            // the first one.
            Frame frame = new Frame(this.root, false, this.rootLocals);
            this.frames.add(frame);
            this.inserting = false;
            // Starting from 0 on every full pass makes each group get the same compound hash as on
            // the previous pass.
            setKeyHash(0L);
            // The wrapper group with key 100 is matched on repeat passes, so its subtree and slots
            // are kept.
            startGroup(100, null);
            content.invoke(this, 1);
            endGroup(false);
            // Closing the root frame removes every root child except the one just visited.
            closeFrame(frame);
            this.frames.clear();
        });
        refreshChildren(this.root);
    }

    /** Re-runs every invalid restart scope, outermost first, until none is left. */
    public final void recompose() {
        // Cleared before the loop, so a recomposition triggered by a later write can be scheduled
        // again.
        this.scheduled = false;
        while (!this.invalid.isEmpty()) {
            RestartScope next = null;
            int depth = Integer.MAX_VALUE;
            // Iterates over a copy because the loop body removes scopes from and adds scopes to
            // the invalid set.
            for (RestartScope scope : new ArrayList<>(this.invalid)) {
                Group group = scope.group;
                // A scope whose group was removed, or is no longer attached to the root, is simply
                // dropped.
                if (group == null || isRemoved(group)) {
                    this.invalid.remove(scope);
                    continue;
                }
                if (scope.restartBlock() == null) {
                    // A group nobody can restart: the nearest enclosing scope that can runs again.
                    this.invalid.remove(scope);
                    RestartScope outer = enclosingRestartable(group.parent);
                    if (outer == null) {
                        // Without an enclosing restartable scope, the whole content runs again.
                        // runComposition then schedules another recompose if scopes are still
                        // invalid.
                        if (this.content != null) {
                            setContent(this.content);
                        }
                        return;
                    }
                    outer.invalidated = true;
                    this.invalid.add(outer);
                    // The break restarts the outer while loop, so the newly added enclosing scope
                    // is compared with the rest.
                    next = null;
                    depth = Integer.MAX_VALUE;
                    break;
                }
                // Fewer ancestors means further out. For example, a group directly under the root
                // has depth 2 and is chosen before its child at depth 3. Re-running the outer
                // scope first may run the inner scopes too, and startRestartGroup removes them
                // from the set.
                int d = depthOf(group);
                if (d < depth) {
                    depth = d;
                    next = scope;
                }
            }
            // next stays null when every scope scanned was dropped; the loop then tests for
            // emptiness again.
            if (next == null) {
                continue;
            }
            recomposeScope(next);
        }
    }

    public final boolean hasInvalidations() {
        return !this.invalid.isEmpty();
    }

    /** Drops the composition: removes every group and stops observing states. */
    public final void dispose() {
        // Unhooked first, so state writes made after this point no longer schedule anything.
        TickerMode.removeObserver(this.observer);
        for (Group child : this.root.children) {
            markRemoved(child);
        }
        this.root.children.clear();
        this.invalid.clear();
        this.readers.clear();
        // With no root children left, the root node, when it is a UiNode, is given an empty child
        // list.
        refreshChildren(this.root);
    }

    private void recomposeScope(RestartScope scope) {
        Group group = scope.group;
        Group parent = group.parent;
        SuspendFunction2 block = scope.restartBlock();
        runComposition(() -> {
            // Open frames for the path from the root to the scope's parent, positioned at the scope.
            ArrayList<Group> path = new ArrayList<>();
            // Collects the ancestors root-first, so the frames are opened in the same order a full
            // pass would use.
            for (Group g = parent; g != null; g = g.parent) {
                path.add(0, g);
            }
            for (Group g : path) {
                Frame frame = new Frame(g, false, g.locals != null ? g.locals : this.rootLocals);
                // Each ancestor cursor sits at its end, and these frames are cleared without
                // closeFrame, so their contents are neither reread nor removed.
                frame.slotIndex = g.slots.size();
                frame.childIndex = g.children.size();
                this.frames.add(frame);
            }
            Frame top = this.frames.get(this.frames.size() - 1);
            // Places the parent's child cursor on the scope's group, so a startGroup with the same
            // key matches it at once.
            top.childIndex = parent.children.indexOf(group);
            this.inserting = false;
            // Resumes from the parent's stored hash, so groups inside get the same compound hashes
            // they had on the full pass.
            setKeyHash(parent.keyHash);
            this.invalid.remove(scope);
            block.invoke(this, 1);
            this.frames.clear();
        });
        // Groups inside may have added or removed nodes, so the nearest enclosing node group's
        // child list is rebuilt.
        for (Group g = parent; g != null; g = g.parent) {
            if (g.isNode) {
                refreshChildren(g);
                break;
            }
        }
    }

    private void runComposition(Runnable body) {
        // The previous flag is saved so that a nested pass, such as setContent called from
        // recompose(), restores it.
        boolean was = this.composing;
        this.composing = true;
        try {
            body.run();
        } finally {
            this.composing = was;
            // The scope stack is cleared even when the body throws, so no stale scope receives
            // later reads.
            this.scopeStack.clear();
        }
        // Runs after composing is reset, because scheduleRecompose does nothing while a pass is
        // running. Writes made during the pass are therefore handled afterwards.
        if (!this.invalid.isEmpty()) {
            scheduleRecompose();
        }
    }

    private static RestartScope enclosingRestartable(Group group) {
        for (Group g = group; g != null; g = g.parent) {
            if (g.scope != null && g.scope.restartBlock() != null) {
                return g.scope;
            }
        }
        return null;
    }

    private static int depthOf(Group group) {
        int d = 0;
        for (Group g = group; g != null; g = g.parent) {
            d++;
        }
        return d;
    }

    private boolean isRemoved(Group group) {
        // Returns true when the group or any ancestor is flagged, and also when the parent chain
        // ends without reaching the root, meaning the group is detached.
        for (Group g = group; g != null; g = g.parent) {
            if (g.removed) {
                return true;
            }
            if (g == this.root) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- state observation

    final void recordRead(Object state) {
        // Reads outside a pass, or outside every restart scope, tie the state to nothing.
        if (!this.composing || this.scopeStack.isEmpty()) {
            return;
        }
        RestartScope scope = this.scopeStack.get(this.scopeStack.size() - 1);
        // Recorded in both directions so that dropScope can unlink the scope from every state it
        // read.
        this.readers.computeIfAbsent(state, k -> new HashSet<>()).add(scope);
        scope.reads.add(state);
    }

    final void stateWritten(Object state) {
        Set<RestartScope> scopes = this.readers.get(state);
        if (scopes == null || scopes.isEmpty()) {
            return;
        }
        // Every scope that read the state becomes invalid, and the set keeps each scope once.
        this.invalid.addAll(scopes);
        for (RestartScope scope : scopes) {
            scope.invalidated = true;
        }
        scheduleRecompose();
    }

    final void scheduleRecompose() {
        // Inside a pass nothing is posted; runComposition schedules once the pass ends.
        if (this.scheduled || this.composing) {
            return;
        }
        this.scheduled = true;
        if (this.onInvalidate != null) {
            this.onInvalidate.run();
            return;
        }
        // recompose() then runs later on the main thread.
        new Handler(Looper.getMainLooper()).post(this::recompose);
    }

    // ---------------------------------------------------------------- groups

    private Frame top() {
        return this.frames.get(this.frames.size() - 1);
    }

    private void setKeyHash(long hash) {
        this.compoundKeyHash = hash;
        this.compositeKeyHash = hash;
        this.currentCompoundKeyHash = hash;
        this.currentKey = hash;
        this.key = hash;
        this.keyHash = hash;
        this.compositionKey = hash;
        this.snapshotId = hash;
        this.compositionId = hash;
        this.contextId = hash;
        this.groupKey = hash;
        this.compositeKey = hash;
    }

    /**
     * Searches from the cursor onward for a child with the same key and objectKey. A match found
     * further on is moved to the cursor. For example, with children [A(1), B(2)], the cursor at 0
     * and key 2, the list becomes [B, A]. If A is not visited afterwards, closeFrame removes it.
     * When nothing matches, a new group is inserted at the cursor and every group nested in it is
     * also inserted.
     */
    private Group startGroup(int key, Object objectKey) {
        Frame parent = top();
        Group group = null;
        boolean insert = parent.inserting;
        if (!insert) {
            ArrayList<Group> children = parent.group.children;
            for (int i = parent.childIndex; i < children.size(); i++) {
                Group candidate = children.get(i);
                if (candidate.key == key && Objects.equals(candidate.objectKey, objectKey)) {
                    group = candidate;
                    if (i != parent.childIndex) {
                        children.remove(i);
                        children.add(parent.childIndex, candidate);
                    }
                    break;
                }
            }
            if (group == null) {
                insert = true;
            }
        }
        if (group == null) {
            group = new Group(key, objectKey, parent.group);
            parent.group.children.add(parent.childIndex, group);
        }
        parent.childIndex++;
        // Rotates the parent hash left by 3, then xors it with the objectKey hash or the key. For
        // example, parent hash 100 and key 5 give 800 ^ 5 = 805, so the same key at different
        // depths hashes differently.
        long hash = (Long.rotateLeft(this.compoundKeyHash, 3)) ^ (objectKey != null ? objectKey.hashCode() : key);
        group.keyHash = hash;
        setKeyHash(hash);
        // A new frame inherits its parent's locals; startProviders swaps them afterwards.
        LocalMap locals = parent.locals;
        group.locals = locals;
        this.frames.add(new Frame(group, insert, locals));
        this.inserting = insert;
        return group;
    }

    private void endCurrentGroup() {
        // Closing drops whatever was not visited, and a node group then pushes its current node
        // children to its UiNode.
        Frame frame = this.frames.remove(this.frames.size() - 1);
        closeFrame(frame);
        Group group = frame.group;
        if (group.isNode) {
            refreshChildren(group);
        }
        if (!this.frames.isEmpty()) {
            Frame parent = top();
            // Restores the parent's insert mode and hash, so the next sibling is matched and
            // hashed in the parent's context.
            this.inserting = parent.inserting;
            setKeyHash(parent.group.keyHash);
        }
    }

    private void closeFrame(Frame frame) {
        Group group = frame.group;
        // Whatever was not visited this time is gone: trailing children and slots.
        while (group.children.size() > frame.childIndex) {
            markRemoved(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > frame.slotIndex) {
            group.slots.remove(group.slots.size() - 1);
        }
    }

    /**
     * The removed flag stays on, so invalid scopes inside are dropped by recompose(). The flag is
     * set on every descendant, and their read links are cut.
     */
    private void markRemoved(Group group) {
        group.removed = true;
        if (group.scope != null) {
            dropScope(group.scope);
        }
        for (Group child : group.children) {
            markRemoved(child);
        }
    }

    private void dropScope(RestartScope scope) {
        this.invalid.remove(scope);
        for (Object state : scope.reads) {
            Set<RestartScope> set = this.readers.get(state);
            if (set != null) {
                set.remove(scope);
                if (set.isEmpty()) {
                    this.readers.remove(state);
                }
            }
        }
        scope.reads.clear();
    }

    /**
     * A scope is kept with its group across passes. recomposing records whether the scope was
     * invalidated since the last pass, which makes getSkipping false so the body runs again.
     */
    public final void startRestartGroup(int key) {
        Group group = startGroup(key, null);
        RestartScope scope = group.scope;
        if (scope == null) {
            scope = new RestartScope(this);
            group.scope = scope;
        }
        scope.group = group;
        scope.recomposing = scope.invalidated;
        scope.invalidated = false;
        // The scope is running now, so a pending invalidation for it is already satisfied.
        this.invalid.remove(scope);
        this.scopeStack.add(scope);
    }

    public final RestartScope endRestartGroup() {
        // A scope is created when the group was opened without startRestartGroup. That scope was
        // never pushed, so only a scope on top of the stack is popped.
        Group group = top().group;
        RestartScope scope = group.scope;
        if (scope == null) {
            scope = new RestartScope(this);
            scope.group = group;
            group.scope = scope;
        } else if (!this.scopeStack.isEmpty() && this.scopeStack.get(this.scopeStack.size() - 1) == scope) {
            this.scopeStack.remove(this.scopeStack.size() - 1);
        }
        scope.recomposing = false;
        endCurrentGroup();
        return scope;
    }

    /**
     * Both names open restart groups, unlike the replace and movable variants, which open plain
     * groups.
     */
    public final void startGroup(int key) {
        startRestartGroup(key);
    }

    public final void beginGroup(int key) {
        startRestartGroup(key);
    }

    /** Ends a group started by startGroup/beginGroup and hands back its restart scope. */
    public final RestartScope endGroup() {
        return endRestartGroup();
    }

    public final void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public final void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    public final void startReplaceableGroupKey(int key) {
        startGroup(key, null);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        // dataKey takes part in matching, so a keyed group is found again even after moving among
        // its siblings.
        startGroup(key, dataKey);
    }

    /** Ends the current group; true ends a node group. */
    public final void endGroup(boolean isNode) {
        // A restart scope is popped only when the current group's own scope is the innermost open
        // one; otherwise the group just closes.
        if (isNode) {
            endNode();
        } else if (top().group.scope != null && !this.scopeStack.isEmpty()
                && this.scopeStack.get(this.scopeStack.size() - 1) == top().group.scope) {
            endRestartGroup();
        } else {
            endCurrentGroup();
        }
    }

    public final void end(boolean isNode) {
        endGroup(isNode);
    }

    public final void endReplaceGroup(boolean isNode) {
        endGroup(isNode);
    }

    public final void endMovableGroup(boolean isNode) {
        endGroup(isNode);
    }

    public final void endReplaceGroup() {
        // Closes without touching the scope stack, so it suits only groups opened by a
        // replace-style start.
        endCurrentGroup();
    }

    public final void endReplaceableGroup() {
        endCurrentGroup();
    }

    public final void endReplaceableGroup(boolean isNode) {
        endGroup(isNode);
    }

    public final void endMovableGroup() {
        endCurrentGroup();
    }

    public final void startDefaults() {
        startGroup(DEFAULTS_KEY, null);
    }

    public final void endDefaults() {
        endCurrentGroup();
    }

    public final boolean getDefaultsInvalid() {
        // Reports the providersInvalid flag.
        return this.providersInvalid;
    }

    // ---------------------------------------------------------------- skipping

    /** True while a group may keep what it produced last time instead of running again. */
    public final boolean getSkipping() {
        // Skipping is impossible while inserting, because nothing was produced before. It is also
        // off inside changed providers and inside a scope invalidated since the last pass.
        if (this.inserting || this.providersInvalid) {
            return false;
        }
        if (!this.scopeStack.isEmpty()) {
            RestartScope scope = this.scopeStack.get(this.scopeStack.size() - 1);
            if (scope.recomposing) {
                return false;
            }
        }
        return true;
    }

    /** forced is bit 0 of the caller's changed flags; changed tells whether any parameter changed. */
    public final boolean shouldExecute(int forced, boolean changed) {
        // Returns true when the body must run. Bit 0 alone of the caller's flags, for example
        // changed = 0b1, forces a run even when no parameter changed.
        boolean execute = changed || forced != 0 || !getSkipping();
        if (execute && !this.scopeStack.isEmpty()) {
            RestartScope scope = this.scopeStack.get(this.scopeStack.size() - 1);
            // Only when the current group is the scope's own group, meaning the body is about to
            // run. Dropping also removes the scope from the invalid set.
            if (top().group.scope == scope) {
                // The body runs again: the scope is read again from scratch, so forget what it read last time.
                dropScope(scope);
            }
        }
        return execute;
    }

    public final boolean skipping(int forced, boolean changed) {
        return shouldExecute(forced, changed);
    }

    public final boolean changed(int forced, boolean changed) {
        return shouldExecute(forced, changed);
    }

    /** Keeps what the rest of the current group produced last time. */
    public final void skipToGroupEnd() {
        Frame frame = top();
        // Moving both cursors to the end makes closeFrame keep every slot and child exactly as
        // they were.
        frame.slotIndex = frame.group.slots.size();
        frame.childIndex = frame.group.children.size();
        // Invalid scopes inside stay in the invalid set and are re-run by recompose().
    }

    public final void skipCurrentGroup() {
        skipToGroupEnd();
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    public final void skipToEnd() {
        skipToGroupEnd();
    }

    // ---------------------------------------------------------------- slots

    private Object nextSlot() {
        // When inserting, or past the last slot, EMPTY is inserted at the cursor first. For
        // example, with slots [x] and slotIndex 1, EMPTY is appended and returned, and slotIndex
        // becomes 2.
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        if (frame.inserting || frame.slotIndex >= slots.size()) {
            slots.add(frame.slotIndex, EMPTY);
        }
        return slots.get(frame.slotIndex++);
    }

    private void setLastSlot(Object value) {
        // Overwrites the slot the last nextSlot call returned, so it must follow a read in the
        // same group.
        Frame frame = top();
        frame.group.slots.set(frame.slotIndex - 1, value);
    }

    public final Object rememberedValue() {
        return nextSlot();
    }

    public final Object storedValue() {
        return nextSlot();
    }

    public final void updateRememberedValue(Object value) {
        setLastSlot(value);
    }

    public final void storeValue(Object value) {
        setLastSlot(value);
    }

    public final void updateRemembered(Object value) {
        setLastSlot(value);
    }

    public final boolean changed(Object value) {
        Object old = nextSlot();
        // EMPTY always counts as changed, and otherwise values are compared with equals. The new
        // value is stored, so the next pass compares against it.
        if (old == EMPTY || !Objects.equals(old, value)) {
            setLastSlotRaw(value);
            return true;
        }
        return false;
    }

    private void setLastSlotRaw(Object value) {
        Frame frame = top();
        frame.group.slots.set(frame.slotIndex - 1, value);
    }

    public final boolean changed(boolean value) {
        // Primitive overloads box their values. A slot that held Integer 1 therefore counts as
        // changed when Long 1 is passed.
        return changed((Object) value);
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changed(double value) {
        return changed((Object) value);
    }

    public final boolean changed(char value) {
        return changed((Object) value);
    }

    public final boolean changed(byte value) {
        return changed((Object) value);
    }

    public final boolean changed(short value) {
        return changed((Object) value);
    }

    public final boolean changedInstance(Object value) {
        Object old = nextSlot();
        // Compares by identity: an equal but distinct object counts as changed.
        if (old != value) {
            setLastSlotRaw(value);
            return true;
        }
        return false;
    }

    public final boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public final boolean changedInt(int value) {
        return changed((Object) value);
    }

    public final boolean changedLong(long value) {
        return changed((Object) value);
    }

    public final boolean changedFloat(float value) {
        return changed((Object) value);
    }

    public final boolean changedObject(Object value) {
        return changed(value);
    }

    public final boolean changedValue(Object value) {
        return changed(value);
    }

    public final boolean changedCompound(Object value) {
        return changed(value);
    }

    public final boolean hasChanged(Object value) {
        return changed(value);
    }

    public final boolean valueChanged(Object value) {
        return changed(value);
    }

    public final boolean hasFlagChanged(boolean value) {
        return changed((Object) value);
    }

    public final boolean hasInstanceChanged(Object value) {
        return changedInstance(value);
    }

    public final boolean instanceChanged(Object value) {
        return changedInstance(value);
    }

    public final boolean getInserting() {
        return this.inserting;
    }

    public final long getCompoundKeyHash() {
        return this.compoundKeyHash;
    }

    // ---------------------------------------------------------------- nodes

    public final void startReusableNode() {
        Group group = startGroup(NODE_KEY, null);
        group.isNode = true;
    }

    public final void startNode() {
        startReusableNode();
    }

    /** Makes the node of the current node group with the factory (a lambda or a node factory). */
    public final void createNode(Object factory) {
        // Stores the node on the innermost group, which startReusableNode marked as a node group.
        Group group = top().group;
        group.node = NodeFactory.make(factory);
    }

    public final void useNode() {
        // The node made when the group was inserted stays in the group.
    }

    public final void endNode() {
        endCurrentGroup();
    }

    public final void endNode(boolean unused) {
        endCurrentGroup();
    }

    public final void finishNode() {
        endCurrentGroup();
    }

    public final void finishNode(boolean unused) {
        endCurrentGroup();
    }

    /** The node of the innermost open node group. */
    public final Object getNode() {
        // Searches from the innermost frame outward and skips node groups that have no node yet.
        // It falls back to rootNode.
        for (int i = this.frames.size() - 1; i >= 0; i--) {
            Group group = this.frames.get(i).group;
            if (group.isNode && group.node != null) {
                return group.node;
            }
        }
        return this.rootNode;
    }

    /** Runs a node setter (node, value) on the current node. */
    public final void apply(Object value, Object setter) {
        Object node = getNode();
        // The setter receives the node, then the value. A setter of any other type does nothing.
        if (setter instanceof SuspendFunction2) {
            ((SuspendFunction2) setter).invoke(node, value);
        } else if (setter instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) setter).invoke(node, value);
        }
    }

    private void refreshChildren(Group group) {
        // Only a UiNode receives children. Its list is rebuilt in tree order from the nearest node
        // descendants.
        if (!(group.node instanceof UiNode)) {
            return;
        }
        ArrayList<Object> nodes = new ArrayList<>();
        for (Group child : group.children) {
            collectNodes(child, nodes);
        }
        ((UiNode) group.node).setChildren(nodes);
    }

    private static void collectNodes(Group group, List<Object> out) {
        // Stops at the first node group, because that node's own descendants are set as its
        // children separately.
        if (group.isNode) {
            if (group.node != null) {
                out.add(group.node);
            }
            return;
        }
        for (Group child : group.children) {
            collectNodes(child, out);
        }
    }

    // ---------------------------------------------------------------- composition locals

    public final Object consume(Object local) {
        // Looks the local up in the innermost frame's map.
        return currentCompositionLocalMap().get(local);
    }

    public final LocalMap currentCompositionLocalMap() {
        return this.frames.isEmpty() ? this.rootLocals : top().locals;
    }

    public final LocalMap getCurrentCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public final LocalMap currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public final LocalMap currentLocals() {
        return currentCompositionLocalMap();
    }

    public final LocalMap currentLocalValues() {
        return currentCompositionLocalMap();
    }

    public final LocalMap currentDensity() {
        return currentCompositionLocalMap();
    }

    public final LocalMap getDensity() {
        return currentCompositionLocalMap();
    }

    /** Opens a group whose content sees the given values; close it with endProviders(). */
    public final void startProviders(ProvidedValue[] values) {
        // The outer locals are taken before the group opens, so the provided values are layered on
        // the enclosing map.
        LocalMap parent = currentCompositionLocalMap();
        startGroup(PROVIDER_KEY, null);
        LocalMap next = parent.plus(values);
        // Content must run again when what it reads from the locals differs from last time.
        boolean changed = changed(next);
        // Frame.locals is final, so the frame is replaced with the same cursors and the new map.
        Frame frame = this.frames.remove(this.frames.size() - 1);
        Frame replaced = new Frame(frame.group, frame.inserting, next);
        replaced.slotIndex = frame.slotIndex;
        replaced.childIndex = frame.childIndex;
        this.frames.add(replaced);
        frame.group.locals = next;
        // Saves the outer flag. Once locals change, the flag stays true for everything nested
        // until endProviders restores it.
        this.providersStack.add(this.providersInvalid);
        // A changed map on the first, inserting pass does not count; only a changed map on a
        // repeat pass does.
        this.providersInvalid = this.providersInvalid || (changed && !frame.inserting);
    }

    public final void endProviders() {
        endCurrentGroup();
        // The provider group closes first, then the flag that was in force outside it comes back.
        this.providersInvalid = this.providersStack.remove(this.providersStack.size() - 1);
    }

    final ArrayList<Boolean> providersStack = new ArrayList<>();

    // ---------------------------------------------------------------- more names for the same calls

    /** end(isNode): closes the innermost group (a node group when true). */
    public final void setSkipping(boolean isNode) {
        endGroup(isNode);
    }

    public final void setRestartable(boolean isNode) {
        endGroup(isNode);
    }

    public final void startBlock() {
        startReusableNode();
    }

    public final void reuseNode() {
        useNode();
    }

    /**
     * These names return the result of shouldExecute unchanged: true means the body runs.
     */
    public final boolean shouldSkip(int forced, boolean changed) {
        return shouldExecute(forced, changed);
    }

    public final boolean shouldRecompose(int forced, boolean changed) {
        return shouldExecute(forced, changed);
    }

    public final boolean shouldCompose(int forced, boolean changed) {
        return shouldExecute(forced, changed);
    }

    public final boolean shouldUpdate(int forced, boolean changed) {
        return shouldExecute(forced, changed);
    }

    public final boolean shouldRun(int forced, boolean changed) {
        return shouldExecute(forced, changed);
    }

    public final void skipComposition() {
        skipToGroupEnd();
    }

    public final boolean changedFlag(boolean value) {
        return changed(value);
    }

    public final LocalMap density() {
        return currentCompositionLocalMap();
    }

    public final LocalMap getCurrentRecomposeScope() {
        return currentCompositionLocalMap();
    }

    public final LocalMap currentScopeValues() {
        return currentCompositionLocalMap();
    }
}
