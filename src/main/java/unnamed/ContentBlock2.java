/*
 * Renders a toggle-and-menu row through a composer, as a two-stage composable lambda picked by
 * kind. The default kind wraps everything in a themed surface whose content is a new ContentBlock2
 * of kind 0 sharing the same states, item list and callback. Kind 0 emits one layout node holding
 * a button, a dropdown menu whose visibility comes from stateB, a switch bound to state.checked
 * whose handler uses stateA and the callback, and a text label. Both stages return Unit and skip
 * their group when the composer reports nothing to recompose.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class ContentBlock2 implements TriFunction
{
    public final int kind;
    public final ToggleState state;
    public final ArrayState stateA;
    public final ArrayState stateB;
    public final List items;
    public final StateMap callback;
    
    public ContentBlock2(final ToggleState state, final ArrayState stateA, final ArrayState stateB, final List items, final StateMap callback, final int kind) {
        this.kind = kind;
        this.state = state;
        this.stateA = stateA;
        this.stateB = stateB;
        this.items = items;
        this.callback = callback;
    }
    
    @Override
    public final Object renderBlock(final Object o, final Object o2, final Object o3) {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        switch (kind) {
            default: {
                final Composer2 scope = (Composer2)o;
                final Composer composer = (Composer)o2;
                // The boxed Integer third argument holds the change flags that decide below
                // whether this stage recomposes.
                final int unboxIntWithOwner = Utils.unboxIntWithOwner((Integer)o3, -3334891925065138926L, scope);
                ComposeHelpers.decodeString(-3334891972309779182L);
                // Passes the low bit and whether the 0x11 bits are exactly 0x10 to shouldCompose;
                // flags 0x10 give a false second argument, while 0x00 or 0x11 give true.
                if (composer.shouldCompose(unboxIntWithOwner & 0x1, (unboxIntWithOwner & 0x11) != 0x10)) {
                    // The kind-0 block is built anew on each composition with the same five shared
                    // references and given to surface as a composable lambda with a fixed key.
                    ThemeLayouts.surface(null, null, false, ComposableLambdas.composableLambda(134438591, new ContentBlock2(this.state, this.stateA, this.stateB, this.items, this.callback, 0), composer), composer, 3072, 7);
                }
                else {
                    // Skipping leaves the content emitted last time in place instead of rebuilding
                    // it.
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 0: {
                final ContentScope scope = (ContentScope)o;
                final Composer composer = (Composer)o2;
                final int unboxIntWithCheck = Utils.unboxIntWithCheck((Integer)o3, -3334888622235288302L, scope);
                ComposeHelpers.decodeString(-3334888725314503406L);
                if (composer.shouldCompose(unboxIntWithCheck & 0x1, (unboxIntWithCheck & 0x11) != 0x10)) {
                    final Modifier baseModifier = DimensUtils.base;
                    final Alignment footerFill = Alignments.footerFill;
                    // Spacing of 8 with a Logger3 of kind 4 is remembered together with footerFill
                    // into the measure policy set on the node below.
                    final ArrangementSpec arrangement = new ArrangementSpec(8.0f, true, new Logger3(4));
                    ComposeHelpers.decodeString(-3334889378149532398L);
                    final MeasurePolicy remember = Memoizer.remember(arrangement, footerFill, composer, 54);
                    ComposeHelpers.decodeString(-3334889824826131182L);
                    // The composer's long compound key hash is folded to an int and later stored
                    // on the node as its key hash.
                    final int hashCode = Long.hashCode(composer.compoundKeyHash);
                    final LocalMap locals = composer.currentLocals();
                    final ResolvedModifier resolvedModifier = JsonFactory.materialize(composer, baseModifier);
                    final ZOrderCombiner vh = NodeFactories.defaultFactory;
                    vh.getClass();
                    final NodeFactory constructor = Fields.constructor;
                    ComposeHelpers.decodeString(-3334890181308416750L);
                    // A reusable node must be started first; a new node is created only while the
                    // composer is inserting, otherwise the existing one is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    // These setters must run after createNode or useNode and before the closing
                    // endNode call, so they apply to the node just opened.
                    NodeUpdater.set(Fields.setMeasurePolicy, composer, remember);
                    NodeUpdater.set(Fields.setLocals, composer, locals);
                    final Integer keyHash = hashCode;
                    NodeUpdater.set(Fields.setKeyHash, composer, keyHash);
                    NodeUpdater.runUpdate(composer, Fields.keyHashUpdate);
                    NodeUpdater.set(Fields.setModifier, composer, resolvedModifier);
                    ComposeHelpers.decodeString(-3334890533495735022L);
                    ComposeHelpers.decodeString(-3334890645164884718L);
                    ComposeHelpers.decodeString(-3334891358129455854L);
                    // On first composition rememberedValue returns the unset marker, so the
                    // handler is made once and stored; later recompositions reuse the same
                    // ValueUpdater of kind 2 over stateB.
                    Object menuToggle = composer.rememberedValue();
                    final ArrayState stateB = this.stateB;
                    final SlotMarker unset = SlotMarkers.unset;
                    if (menuToggle == unset) {
                        menuToggle = new ValueUpdater(stateB, 2);
                        composer.updateRememberedValue(menuToggle);
                    }
                    final ToggleState state = this.state;
                    // The button gets a weight of 1, passes 48 to sizeIn and has corners rounded
                    // by 12; its label is a ToggleLabel of kind 3 over the toggle state.
                    ComposableLambdas.button((Action)menuToggle, DimensUtils.sizeIn(new WeightModifier(1.0f, true), 48.0f, 0.0f, 2), false, Shapes.rounded(12.0f), null, null, null, null, ComposableLambdas.composableLambda(-552869101, new ToggleLabel(state, 3), composer), composer, 805306374, 500);
                    // stateB must hold a Boolean or this cast fails; its value decides whether the
                    // dropdown is shown.
                    final boolean booleanValue = (Boolean)stateB.getValue();
                    ComposeHelpers.decodeString(-3334891538518082286L);
                    // The dismiss handler is remembered the same way, as a ValueUpdater of kind 3
                    // over stateB.
                    Object menuDismiss = composer.rememberedValue();
                    if (menuDismiss == unset) {
                        menuDismiss = new ValueUpdater(stateB, 3);
                        composer.updateRememberedValue(menuDismiss);
                    }
                    final ArrayState stateA = this.stateA;
                    final StateMap callback = this.callback;
                    // MenuItems gets stateA, the item list, the callback and stateB to build the
                    // menu entries.
                    DropdownMenus.menu(booleanValue, (Action)menuDismiss, null, 0L, null, null, null, 0L, 0.0f, ComposableLambdas.composableLambda(-43078776, new MenuItems(stateA, this.items, callback, stateB), composer), composer, 48);
                    final boolean checked = state.checked;
                    ComposeHelpers.decodeString(-3334891718906708718L);
                    // Unlike the other handlers, this one is rebuilt whenever composer.changed
                    // reports a different stateA, so the switch never keeps a handler holding an
                    // older stateA.
                    final boolean changed = composer.changed(stateA);
                    Object onCheckedChange = composer.rememberedValue();
                    if (changed || onCheckedChange == unset) {
                        onCheckedChange = new SwitchChangeHandler(stateA, callback, 1);
                        composer.updateRememberedValue(onCheckedChange);
                    }
                    // The switch shows the checked value read from the toggle state above.
                    Switches.toggle(checked, (Transform)onCheckedChange, null, false, null, composer, 0);
                    final String label = ComposeHelpers.decodeString(-3334891899295335150L);
                    ComposeHelpers.decodeString(-3334777717589770990L);
                    final CompositionKey typographyKey = ThemeLayouts.localTypography;
                    ComposeHelpers.decodeString(-3334778314590225134L);
                    // The label is styled with the body style of the Typography read through the
                    // local typography key.
                    Texts.text(label, null, ((Typography)composer.consume(typographyKey)).body, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    // Closes the node opened above after all its children have been emitted.
                    composer.endNode(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
        }
    }
}
