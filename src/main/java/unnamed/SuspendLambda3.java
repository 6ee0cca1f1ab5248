/*
 * One class dispatches on $id to pick among several bodies, all of which use the wrapped
 * traffic$delegate function. Ids 0, 1 and 3 to 6 read the arguments as a Composer and an int mask.
 * Unless the composer skips, each of them emits one layout node: it sets policy, locals, key hash
 * and modifier, then calls the wrapped function before closing the node. These cases differ only
 * in the modifier they start from. Id 2 instead takes a SaveScope, checks each item of the list
 * the wrapped function returns against the scope's registry, and returns a copy. Any other id
 * renders DefaultContent and then the wrapped function, without opening a node here.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class SuspendLambda3 implements SuspendFunction2 {
    /**
     * Chooses the branch in invoke; ids outside 0 to 6 fall to the default branch.
     */
    public final int $id;
    /**
     * Called by every branch: in composable branches with the composer and a mask of 0, in branch
     * 2 with the SaveScope and the second argument.
     */
    public final SuspendFunction2 traffic$delegate;

    public SuspendLambda3(int n, SuspendFunction2 function22) {
        this.$id = n;
        this.traffic$delegate = function22;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n2 = this.$id;
        Colors colors = Colors.INSTANCE;
        Unit unit = Unit.INSTANCE;
        int i = 0;
        SuspendFunction2 function22 = this.traffic$delegate;
        switch (n2) {
            case 0: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                // The first argument to shouldExecute is bit 0 of the mask and the second is
                // whether the low two bits differ from 2; n=2 gives (0, false) and n=3 gives (1,
                // true). When it returns false, the group is skipped and the wrapped function is
                // not called.
                if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
                    // Starts from colors plus ColorPalette, then adds a tone that carries a
                    // ProgressState at the default horizontal alignment.
                    Modifier modifier = Modifiers.plus(colors, ColorPalette.INSTANCE);
                    HorizontalAlignment alignment = Alignments.DEFAULT_HORIZONTAL;
                    Modifier toned = modifier.applyTone(new ProgressState(alignment));
                    MeasurePolicy policy = LayoutPolicies.of(Alignments.DEFAULT, false);
                    // Folds the long key into an int as (int)(x ^ (x >>> 32)); for example, a
                    // keyHash of 1L << 32 gives 1.
                    int hashCode = Long.hashCode(composer.keyHash);
                    LocalMap locals = composer.currentLocalMap();
                    Modifier resolved = ModifierSupport.resolve(composer, toned);
                    NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
                    // emit the layout node, then apply its policy, locals, key hash and modifier
                    composer.startReusableNode();
                    // Creates the node through the factory only while inserting; otherwise the
                    // node already at this position is reused, and both paths get the same
                    // updaters below.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(NodeUpdaters.SET_POLICY, composer, policy);
                    Updaters.set(NodeUpdaters.SET_LOCALS, composer, locals);
                    Integer integer = hashCode;
                    Updaters.set(NodeUpdaters.SET_KEY_HASH, composer, integer);
                    // ON_UPDATE runs after the key hash is set and before the modifier, in the
                    // same order in every node-emitting branch.
                    Updaters.run(composer, NodeUpdaters.ON_UPDATE);
                    Updaters.set(NodeUpdaters.SET_MODIFIER, composer, resolved);
                    // Called while the node is still open, before endGroup(true) closes it.
                    function22.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
                    // Same as branch 0 except that the modifier starts from a weight of 1.0 on
                    // Defaults.ROOT instead of the color palette.
                    Modifier modifier = Modifiers.plus(new WeightModifier(1.0F, false), Defaults.ROOT);
                    HorizontalAlignment alignment = Alignments.DEFAULT_HORIZONTAL;
                    Modifier toned = modifier.applyTone(new ProgressState(alignment));
                    MeasurePolicy policy = LayoutPolicies.of(Alignments.DEFAULT, false);
                    int hashCode = Long.hashCode(composer.keyHash);
                    LocalMap locals = composer.currentLocalMap();
                    Modifier resolved = ModifierSupport.resolve(composer, toned);
                    NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(NodeUpdaters.SET_POLICY, composer, policy);
                    Updaters.set(NodeUpdaters.SET_LOCALS, composer, locals);
                    Integer integer = hashCode;
                    Updaters.set(NodeUpdaters.SET_KEY_HASH, composer, integer);
                    Updaters.run(composer, NodeUpdaters.ON_UPDATE);
                    Updaters.set(NodeUpdaters.SET_MODIFIER, composer, resolved);
                    function22.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 2: {
                SaveScope scope = (SaveScope) object;
                // The wrapped function's result must be a List; any other type throws
                // ClassCastException here.
                List list = (List) function22.invoke(scope, object2);
                int size = list.size();
                // every non-null item must be accepted by the registry, if there is one
                for (; i < size; i++) {
                    Object item = list.get(i);
                    if (item != null) {
                        SaveRegistry registry = scope.registry;
                        // With no registry, every item passes; a rejected item aborts with a
                        // message such as "item at index 2 can't be saved: x".
                        if (registry != null && !registry.canBeSaved(item)) {
                            String s = "item at index " + i + " can't be saved: " + item;
                            throw new IllegalArgumentException(s.toString());
                        }
                    }
                }
                // An empty list yields null; otherwise an ArrayList copy is returned, so later
                // changes to the wrapped function's list do not reach the result.
                return !list.isEmpty() ? new ArrayList<>(list) : null;
            }
            case 3: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
                    // Branches 3 to 6 are identical: no tone is added and the modifier is resolved
                    // straight from colors.
                    MeasurePolicy policy = LayoutPolicies.of(Alignments.DEFAULT, false);
                    int hashCode = Long.hashCode(composer.keyHash);
                    LocalMap locals = composer.currentLocalMap();
                    Modifier resolved = ModifierSupport.resolve(composer, colors);
                    NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(NodeUpdaters.SET_POLICY, composer, policy);
                    Updaters.set(NodeUpdaters.SET_LOCALS, composer, locals);
                    Integer integer = hashCode;
                    Updaters.set(NodeUpdaters.SET_KEY_HASH, composer, integer);
                    Updaters.run(composer, NodeUpdaters.ON_UPDATE);
                    Updaters.set(NodeUpdaters.SET_MODIFIER, composer, resolved);
                    function22.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
                    // Same body as branch 3.
                    MeasurePolicy policy = LayoutPolicies.of(Alignments.DEFAULT, false);
                    int hashCode = Long.hashCode(composer.keyHash);
                    LocalMap locals = composer.currentLocalMap();
                    Modifier resolved = ModifierSupport.resolve(composer, colors);
                    NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(NodeUpdaters.SET_POLICY, composer, policy);
                    Updaters.set(NodeUpdaters.SET_LOCALS, composer, locals);
                    Integer integer = hashCode;
                    Updaters.set(NodeUpdaters.SET_KEY_HASH, composer, integer);
                    Updaters.run(composer, NodeUpdaters.ON_UPDATE);
                    Updaters.set(NodeUpdaters.SET_MODIFIER, composer, resolved);
                    function22.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
                    // Same body as branch 3.
                    MeasurePolicy policy = LayoutPolicies.of(Alignments.DEFAULT, false);
                    int hashCode = Long.hashCode(composer.keyHash);
                    LocalMap locals = composer.currentLocalMap();
                    Modifier resolved = ModifierSupport.resolve(composer, colors);
                    NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(NodeUpdaters.SET_POLICY, composer, policy);
                    Updaters.set(NodeUpdaters.SET_LOCALS, composer, locals);
                    Integer integer = hashCode;
                    Updaters.set(NodeUpdaters.SET_KEY_HASH, composer, integer);
                    Updaters.run(composer, NodeUpdaters.ON_UPDATE);
                    Updaters.set(NodeUpdaters.SET_MODIFIER, composer, resolved);
                    function22.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
                    // Same body as branch 3.
                    MeasurePolicy policy = LayoutPolicies.of(Alignments.DEFAULT, false);
                    int hashCode = Long.hashCode(composer.keyHash);
                    LocalMap locals = composer.currentLocalMap();
                    Modifier resolved = ModifierSupport.resolve(composer, colors);
                    NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(NodeUpdaters.SET_POLICY, composer, policy);
                    Updaters.set(NodeUpdaters.SET_LOCALS, composer, locals);
                    Integer integer = hashCode;
                    Updaters.set(NodeUpdaters.SET_KEY_HASH, composer, integer);
                    Updaters.run(composer, NodeUpdaters.ON_UPDATE);
                    Updaters.set(NodeUpdaters.SET_MODIFIER, composer, resolved);
                    function22.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Reached by any id other than 0 to 6, including negative ones.
            default: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
                    // Content is rendered with a mask of 0 and no node is started or ended in this
                    // branch, unlike the others.
                    DefaultContent.render(0, composer);
                    function22.invoke(composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
        }
    }
}
