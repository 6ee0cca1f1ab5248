/*
 * Packages one of two composable bodies as a two-argument function, picked by the constructor
 * used: mode 0 builds a single layout node, mode 1 hands its stored values to
 * ComposeLayouts.renderItemList. invoke takes a Composer and an Integer of change flags, and each
 * branch casts the shared Object fields back to the types its constructor stored.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class ActionStep implements SuspendFunction2 {
    /**
     * 0 from the first constructor, 1 from the second; invoke sends any value other than 0 to the
     * default branch.
     */
    public final int mode;
    public final Object onExit;
    public final Object handler;
    public final Object source;
    public final Object options;
    public final Object onEnter;

    public ActionStep(FlowCollector source, MutableState selection, Action4 content,
               EnterAction arrangement, Action verticalArrangement) {
        this.mode = 0;
        this.source = source;
        this.options = selection;
        this.handler = content;
        this.onEnter = arrangement;
        this.onExit = verticalArrangement;
    }

    /**
     * flags is accepted but not stored.
     */
    public ActionStep(String label, List items, Object onItemClick, Transform itemContent,
               Transform selectedContent, int flags) {
        this.mode = 1;
        this.source = label;
        this.options = items;
        this.handler = onItemClick;
        this.onEnter = itemContent;
        this.onExit = selectedContent;
    }

    @Override
    public final Object invoke(Object term, Object agree) {
        switch (this.mode) {
            case 0 -> {
                FlowCollector modifier = (FlowCollector) this.source;
                MutableState selection = (MutableState) this.options;
                Action4 content = (Action4) this.handler;
                EnterAction arrangement = (EnterAction) this.onEnter;
                Action verticalArrangement = (Action) this.onExit;
                Composer c = (Composer) term;
                int changed = (Integer) agree;
                // Only the low two bits of changed matter: bit 0 is the first argument, and the
                // second is false only when the bits read binary 10 (value 2). If shouldRun
                // returns false the group is skipped.
                if (c.shouldRun(changed & 1, (changed & 3) != 2)) {
                    Object remembered = c.rememberedValue();
                    // The StateTransform over selection is created once and kept in the composer's
                    // remembered slot, so later passes reuse the same instance.
                    if (remembered == RememberSentinel.EMPTY) {
                        remembered = new StateTransform(selection, 15);
                        c.updateRememberedValue(remembered);
                    }
                    FlowCollector transformed = TransformModifiers.attach(modifier, (Transform) remembered);
                    MeasurePolicy policy = Measurers.createMeasurePolicy(ChatUiHelper.TOP_START, true);
                    int keyHash = Long.hashCode(c.keyHash);
                    LocalMap scopeValues = c.currentScopeValues();
                    FlowCollector resolved = ModifierResolver.resolve(c, transformed);
                    UiNodeDefaults.COMPANION.getClass();
                    NodeFactory factory = NodeUpdaters.FACTORY;
                    // startNode must be matched by finishNode below; between them a node is
                    // created from the factory while inserting, otherwise the existing one is
                    // reused.
                    c.startNode();
                    if (c.inserting) {
                        c.createNode(factory);
                    } else {
                        c.reuseNode();
                    }
                    NodeUpdates.set(NodeUpdaters.SET_MEASURE_POLICY, c, policy);
                    NodeUpdates.set(NodeUpdaters.SET_SCOPE_VALUES, c, scopeValues);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdates.set(NodeUpdaters.SET_KEY_HASH, c, boxedKeyHash);
                    NodeUpdates.run(c, NodeUpdaters.INIT_HOOK);
                    NodeUpdates.set(NodeUpdaters.SET_MODIFIER, c, resolved);
                    // Content and the arrangement are emitted while the node is still open.
                    content.emit(c, 0);
                    arrangement.perform(verticalArrangement, c, 6);
                    c.finishNode(true);
                } else {
                    c.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default -> {
                Composer c = (Composer)term;
                ((Integer)agree).getClass();
                // agree is only unboxed as a null check; the list gets the stored fields and a
                // fixed mask built from 7.
                ComposeLayouts.renderItemList((String)this.source, (List)this.options, this.handler, (Transform)this.onEnter, (Transform)this.onExit, c, BitMaskUtil.mask(7));
                return Unit.INSTANCE;
            }
        }
    }
}
