/*
 * Emits one layout node whose modifier is built from the captured fields, and composes the
 * captured action as its content. When the composer reports a change, invoke resolves the content
 * key and turns minHeight into pixels with the current density. It then layers semantics and
 * pointer input over the base modifier and emits the node with a top-start measure policy.
 * Otherwise it skips the whole group.
 */
package unnamed;

import kotlin.Unit;


public final class ComposeLayoutLambda implements SuspendFunction2 {
    public final Modifier density;
    public final OutlineShape measurePolicy;
    public final long contentKey;
    public final float offsetDp;
    public final BorderStroke pointerHandler;
    public final float minHeight;
    public final Action4 action;

    public ComposeLayoutLambda(Modifier density, OutlineShape measurePolicy, long contentKey, float offsetDp, BorderStroke pointerHandler, float minHeight, Action4 action) {
        this.density = density;
        this.measurePolicy = measurePolicy;
        this.contentKey = contentKey;
        this.offsetDp = offsetDp;
        this.pointerHandler = pointerHandler;
        this.minHeight = minHeight;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer session = (Composer) obj;
        // Only the two low bits of flags matter. Bit 0 is passed as is, and the second argument is
        // false only when the bits equal binary 10, so flags 2 or 6 give false and 3 gives true.
        int flags = (Integer) obj2;
        // skips the body when nothing changed since the last composition
        boolean changed = session.changed(flags & 1, (flags & 3) != 2);
        Unit unit = Unit.INSTANCE;
        if (changed) {
            long resolvedKey = PointerHelpers.resolveContentKey(this.contentKey, this.offsetDp, session);
            float resolveMinHeight = ((Cursor4) session.consume(CompositionLocals.LOCAL_DENSITY)).toPx(this.minHeight);
            Modifier baseModifier = PointerHelpers.buildModifier(this.density, this.measurePolicy, resolvedKey, this.pointerHandler, resolveMinHeight);
            // On first composition rememberedValue returns the EMPTY sentinel, so the object is
            // created and stored once and later recompositions get the same instance back. The two
            // remembered reads must stay in this order because slots are read by position.
            Object remembered = session.rememberedValue();
            EmptySlot empty = NullValue.EMPTY;
            if (remembered == empty) {
                remembered = new OpcodeFunction(19);
                session.updateRememberedValue(remembered);
            }
            Modifier transform = SemanticsBuilder.semantics(baseModifier, false, remembered);
            Object handler = session.rememberedValue();
            if (handler == empty) {
                handler = PointerInputs.DEFAULT_HANDLER;
                session.updateRememberedValue(handler);
            }
            Modifier pointerInput = PointerInputModifiers.pointerInput(transform, unit, (PointerInputEventHandler) handler);
            MeasurePolicy createPolicy = MeasurePolicies.createPolicy(ChatUiHelper.TOP_START, true);
            int hashValue = Long.hashCode(session.compositeKeyHash);
            LocalMap density = session.currentDensity();
            Modifier applyModifier = ModifierMaterializer.applyModifier(session, pointerInput);
            NodeFactory initFunction = ConstantsHolder2.NODE_FACTORY;
            session.startReusableNode();
            // Inserting builds a new node from the factory; otherwise the node already at this
            // position is reused.
            if (session.inserting) {
                session.createNode(initFunction);
            } else {
                session.useNode();
            }
            Fields.set(ConstantsHolder2.MEASURE_POLICY, session, createPolicy);
            Fields.set(ConstantsHolder2.DENSITY, session, density);
            Integer hash = hashValue;
            Fields.set(ConstantsHolder2.HASH, session, hash);
            Fields.init(session, ConstantsHolder2.UPDATE);
            Fields.set(ConstantsHolder2.MODIFIER, session, applyModifier);
            Integer noChanges = 0;
            this.action.invoke(session, noChanges);
            session.endGroup(true);
            return unit;
        }
        session.skipCurrentGroup();
        return unit;
    }
}
