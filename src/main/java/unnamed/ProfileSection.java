/*
 * Draws one of two composable layouts, chosen by the id field, from the same captured record,
 * navigator state, list state, item list and three Transform handlers. An id of 0 draws two text
 * lines and then a row node whose two weighted children receive actions remembered in the
 * Composer. Any other id draws a padded box whose content is a new ProfileSection with id 0 and
 * the same fields, so the default branch wraps the first. Both branches read the third argument as
 * a flag word and skip the whole group when the Composer reports no work is needed.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class ProfileSection implements TriFunction {

    public final int id;
    public final ResourceRecord headerInfo;
    public final MutableState navigator;
    public final ListState action;
    public final List items;
    public final Transform onClick;
    public final Transform onLongClick;
    public final Transform onSelect;

    /**
     * The final int argument is stored as id and selects the branch that invoke takes; the other
     * arguments are kept as given.
     */
    public ProfileSection(ResourceRecord fileInfo, MutableState navigatorGetter, ListState launcher, List itemList, Transform fileClickHandler, Transform fileMenuHandler, Transform fileSelectHandler, int fileCount) {
        this.id = fileCount;
        this.headerInfo = fileInfo;
        this.navigator = navigatorGetter;
        this.action = launcher;
        this.items = itemList;
        this.onClick = fileClickHandler;
        this.onLongClick = fileMenuHandler;
        this.onSelect = fileSelectHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only 0 has its own case; every other id, negative ones included, takes the default
        // branch.
        switch (this.id) {
            case 0:
                Scope direction = (Scope) obj;
                Composer circuitBreaker = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The scope argument goes through Utils.checkNotNull before the flag word is
                // examined.
                Utils.checkNotNull(-3334850616069685998L, direction, -3334850719148901102L);
                // 17 masks bits 1 and 16, so the second argument is false only when bit 16 is set
                // and bit 1 is clear (for example a flag word of 16), and true for 0, 1 or 17.
                if(circuitBreaker.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String title = StringDecoder.decodeString(-3334851500832948974L);
                    StringDecoder.decodeString(-3334777004625199854L);
                    StringDecoder.decodeString(-3334777524316242670L);
                    // The first line uses the small size from the Sizes value held under
                    // Constants3.client, with the emphasized weight; style slots not set here are
                    // passed as null or zero.
                    Logger.text(
                            title,
                            null,
                            ((Sizes)circuitBreaker.getLocal(Constants3.client)).small,
                            0L,
                            TextWeights.emphasized,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            circuitBreaker,
                            0x180006,
                            0,
                            262074
                    );
                    ResourceRecord fileInfo = this.headerInfo;
                    // A null record and a record whose name is null both fall back to the same
                    // decoded default string.
                    String name = fileInfo != null ? fileInfo.name : null;
                    String shownName = name == null ? StringDecoder.decodeString(-3334851535192687342L) : name;
                    StringDecoder.decodeString(-3334777717589770990L);
                    StringDecoder.decodeString(-3334778314590225134L);
                    // The second line uses the medium size from the same Sizes value.
                    Logger.text(
                            shownName,
                            null,
                            ((Sizes)circuitBreaker.getLocal(Constants3.client)).medium,
                            0L,
                            null,
                            null,
                            0L,
                            0L,
                            2,
                            false,
                            2,
                            0,
                            null,
                            circuitBreaker,
                            0,
                            0x6180,
                            241658
                    );
                    // This padding modifier is later resolved against the Composer and stored on
                    // the row node under modifierKey.
                    FlowCollector modifier = AnimationFactory.padding(
                            Sizing.MEDIUM,
                            0.0f,
                            6.0f,
                            0.0f,
                            0.0f,
                            13
                    );
                    // Children in the row are spaced by 8.0f through this arrangement, and the
                    // measure policy below is derived from it with start vertical alignment.
                    ArrangementSpec arrangement = new ArrangementSpec(8.0f, true, new SpacingAlignment(4));
                    StringDecoder.decodeString(-3334851539487654638L);
                    RowMeasurePolicy measurePolicy = Memoizer.rowMeasurePolicy(arrangement, Alignments.START_VERTICAL, circuitBreaker, 6);
                    StringDecoder.decodeString(-3334851986164253422L);
                    // The hash of the Composer's current key is taken before the node starts and
                    // is stored under hashKey further down.
                    int hashCode = Long.hashCode(circuitBreaker.currentKey);
                    LocalMap d = circuitBreaker.density();
                    FlowCollector resolvedM = JsonFactory.resolve(circuitBreaker, modifier);
                    ConstantsHolder2.DEFAULT.getClass();
                    Key k = Keys.sourceKey;
                    StringDecoder.decodeString(-3334852342646538990L);
                    // startNode must run before the node is created or reused, and endNode at the
                    // bottom closes it; createNode is used only while the Composer is inserting,
                    // and the existing node is reused otherwise.
                    circuitBreaker.startNode();
                    if(circuitBreaker.inserting) {
                        circuitBreaker.createNode(k);
                    } else {
                        circuitBreaker.reuseNode();
                    }

                    Key k1 = Keys.policyKey;
                    // The policy, density, key hash, flag and resolved modifier are written onto
                    // the current node through Fields, in this order.
                    Fields.set(k1, circuitBreaker, measurePolicy);
                    k1 = Keys.densityKey;
                    Fields.set(k1, circuitBreaker, d);
                    Integer valueOf = hashCode;
                    k1 = Keys.hashKey;
                    Fields.set(k1, circuitBreaker, valueOf);
                    Fields.setFlag(circuitBreaker, Keys.flagKey);
                    Fields.set(Keys.modifierKey, circuitBreaker, resolvedM);
                    StringDecoder.decodeString(-3334852694833857262L);
                    StringDecoder.decodeString(-3334852806503006958L);
                    StringDecoder.decodeString(-3334853171575227118L);
                    MutableState navigator = this.navigator;
                    // The navigator action is remembered: it is rebuilt only when the navigator
                    // instance changed or the slot still holds the NullValue sentinel, and the
                    // stored action is reused otherwise.
                    boolean changed = circuitBreaker.changedInstance(navigator);
                    Object nextSlot = circuitBreaker.rememberedValue();
                    if(changed || nextSlot == NullValue.INSTANCE) {
                        ValueSetterAction var25 = new ValueSetterAction(navigator, 29);
                        circuitBreaker.updateRemembered(var25);
                        nextSlot = var25;
                    }
                    // Both children get a WeightModifier(1.0f, true), the first through
                    // singletonOf and the second through overlayOf below.
                    ComposableLambdas.singletonOf(
                            (Action7)nextSlot,
                            new WeightModifier(1.0f, true),
                            false,
                            null,
                            null,
                            null,
                            ComposableRenderer.renderer,
                            circuitBreaker,
                            805306368,
                            508
                    );
                    StringDecoder.decodeString(-3334853351963853550L);
                    boolean changed2 = circuitBreaker.changed(fileInfo);
                    ListState action = this.action;
                    boolean changedLauncher = circuitBreaker.changedInstance(action);
                    List l = this.items;
                    boolean changedItems = circuitBreaker.changed(l);
                    Transform onClick = this.onClick;
                    boolean changedClick = circuitBreaker.changedInstance(onClick);
                    Transform onLongClick = this.onLongClick;
                    boolean changedMenuHandler = circuitBreaker.changedInstance(onLongClick);
                    Transform onSelect = this.onSelect;
                    // The bitwise | runs every changed and changedInstance call on each pass
                    // instead of stopping at the first true result. A change in the record, list
                    // state, items, any of the three handlers or the navigator rebuilds the
                    // ProfileAction.
                    changedMenuHandler = changedMenuHandler | (changedLauncher | (changed2 | changedItems | changedClick));
                    changedMenuHandler = changedMenuHandler | circuitBreaker.changedInstance(onSelect) | circuitBreaker.changedInstance(navigator);
                    nextSlot = circuitBreaker.rememberedValue();
                    // As with the first slot, NullValue.INSTANCE marks an empty slot, so an empty
                    // slot also gets a fresh ProfileAction.
                    if(changedMenuHandler || nextSlot == NullValue.INSTANCE) {
                        ProfileAction var31 = new ProfileAction(
                                fileInfo,
                                onClick,
                                onLongClick,
                                onSelect,
                                action,
                                l,
                                navigator
                        );
                        circuitBreaker.updateRemembered(var31);
                        nextSlot = var31;
                    }
                    ComposableLambdas.overlayOf(
                            (Action7)nextSlot,
                            new WeightModifier(1.0f, true),
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ComposableRenderer.overlayRenderer,
                            circuitBreaker,
                            805306368,
                            508
                    );
                    // Closes the node opened by startNode; both children were emitted inside it.
                    circuitBreaker.endNode(true);
                } else {
                    // When the flags allow skipping, neither text line nor the row is emitted.
                    circuitBreaker.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Target boxScope = (Target) obj;
                Composer circuitBreaker2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                StringDecoder.decodeString(-3334853532352479982L);
                // getClass() throws NullPointerException for a null box scope, which serves as its
                // null check.
                boxScope.getClass();
                StringDecoder.decodeString(-3334853639726662382L);
                if(circuitBreaker2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Uses the same padding helper as the first branch, here with Colors.DEFAULT
                    // and 8.0f in the second position.
                    FlowCollector m = AnimationFactory.padding(
                            Colors.DEFAULT,
                            0.0f,
                            8.0f,
                            0.0f,
                            0.0f,
                            13
                    );
                    // The box content is a fresh ProfileSection with id 0 and the same fields,
                    // remembered in the Composer under a fixed key, so this branch draws the first
                    // branch inside padding.
                    Constants3.ComposeBox(
                            m,
                            null,
                            false,
                            ComposableLambdas.rememberLambda(
                                    1036915682,
                                    new ProfileSection(
                                            this.headerInfo,
                                            this.navigator,
                                            this.action,
                                            this.items,
                                            this.onClick,
                                            this.onLongClick,
                                            this.onSelect,
                                            0
                                    ),
                                    circuitBreaker2
                            ),
                            circuitBreaker2,
                            3078,
                            6
                    );
                } else {
                    circuitBreaker2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }

    }
}
