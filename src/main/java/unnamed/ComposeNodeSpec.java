/*
 * Holds a fixed set of values for one node and, when invoked with an ItemsWrapper, registers child
 * nodes on that wrapper. invoke always adds two nodes first, one built from the measure policy and
 * content builder and one from the footer-related fields. It then adds optional fixed nodes chosen
 * by comparing nodeType with DROPDOWN, TEXT_FIELD, CARD and ACTION. Last, it switches on
 * nodeType's ordinal to add zero, one or two repeated groups, each sized by one child list and
 * given a loader, a keyer and a binder over that list. All fields are final and set once by the
 * constructor.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;
import java.util.Set;

/**
 * Only invoke carries behavior; every other member is a field it reads or the constructor that
 * fills them.
 */
public final class ComposeNodeSpec implements Invokable {
    /**
     * Chooses which optional fixed nodes invoke adds, through identity tests, and which repeated
     * groups it adds, through its ordinal; it is also passed into the first two nodes and the
     * badge node.
     */
    public final ErrorOrigin nodeType;
    /**
     * Read only to decide the divider node, which is added when this is 0 and nodeType is not
     * DROPDOWN.
     */
    public final int slotIndex;
    /**
     * Each of these five lists feeds one ordinal case: rowChildren case 0, columnChildren case 1,
     * boxChildren and spacerChildren case 3, childItems case 4; the list's size gives the repeated
     * count, and the same list goes to that group's loader, keyer and binder.
     */
    public final List rowChildren;
    public final List columnChildren;
    public final List boxChildren;
    public final List spacerChildren;
    public final List childItems;
    /**
     * Used only by the first fixed node, together with nodeType and contentBuilder.
     */
    public final PageLoader3 measurePolicy;
    public final Invokable contentBuilder;
    /**
     * This field and the thirteen after it, through extraSpanBuilder2, go to the second fixed node
     * in declared order, after nodeType.
     */
    public final ClickHandler modifier;
    public final Invokable hintState;
    public final List leadingItems;
    public final List trailingItems;
    public final RenderSpec parentRenderer;
    public final Invokable extraSpanBuilder;
    public final Invokable itemTrailingBuilder;
    public final SlotContent itemHelper;
    public final Invokable weightSpec;
    public final RenderSpec spanBuilder2;
    public final Invokable paddingSpec2;
    public final Invokable paddingBuilder;
    public final SlotContent bottomBuilder;
    public final Invokable extraSpanBuilder2;
    /**
     * caption through clickAction feed only the node added for DROPDOWN.
     */
    public final String caption;
    public final float titleSize;
    public final Invokable titleBuilder;
    public final float subtitleSize;
    public final Invokable subtitleBuilder;
    public final ActionSpec clickAction;
    /**
     * tileSpacing through dividerBuilder feed only the node added for TEXT_FIELD.
     */
    public final float tileSpacing;
    public final Invokable tileBuilder;
    public final float tileSize;
    public final Invokable dividerBuilder;
    /**
     * label through letterBuilder feed the first CARD node; label is also passed to both binders
     * of ordinal case 3.
     */
    public final String label;
    public final Invokable linkBuilder;
    public final float linkWidth;
    public final Invokable lineBuilder;
    public final float lineHeight;
    public final Invokable rowBuilder;
    public final float tracking;
    public final Invokable trackingBuilder;
    public final Preset borderStyle;
    public final Invokable letterBuilder;
    /**
     * startBorder, endBorder and borderBuilder feed only the second CARD node.
     */
    public final StateHolder startBorder;
    public final StateHolder endBorder;
    public final SlotContent borderBuilder;
    /**
     * hint through stateBuilder feed the ACTION node; hint also goes to the binder of ordinal case
     * 4.
     */
    public final String hint;
    public final Invokable hintBuilder;
    public final float gap;
    public final Invokable gapBuilder;
    public final StateHolder startState;
    public final StateHolder endState;
    public final SlotContent stateBuilder;
    /**
     * placeholder, placeholderBuilder and changeAction feed the badge node, which also receives
     * enabled, nodeType and maxLines.
     */
    public final String placeholder;
    public final Invokable placeholderBuilder;
    public final ActionSpec changeAction;
    /**
     * Passed to the badge node and to every binder built in the ordinal switch.
     */
    public final boolean enabled;
    /**
     * Shared by the badge node and the divider node.
     */
    public final int maxLines;
    /**
     * shape and alignment reach only the case 0 binder, while keys and extras reach every binder.
     */
    public final PreviewItem shape;
    public final Set keys;
    public final List extras;
    public final PreviewSource alignment;
    public final Invokable rowItemBuilder;
    public final Invokable rowActionBuilder;
    public final Invokable rowFooterBuilder;
    /**
     * Reaches only the case 1 binder.
     */
    public final Entry itemKey;
    public final Invokable columnItemBuilder;
    public final Invokable columnActionBuilder;
    public final Invokable columnFooterBuilder;
    /**
     * boxHeaderBuilder, sharedItemBuilder and boxRenderer go to both case 3 binders,
     * boxFooterBuilder only to the first; sharedItemBuilder is also used in case 4.
     */
    public final SlotContent boxHeaderBuilder;
    public final Invokable sharedItemBuilder;
    public final RenderSpec boxRenderer;
    public final Invokable boxFooterBuilder;
    public final Invokable childItemBuilder;
    public final Invokable childActionBuilder;
    public final Invokable childFooterBuilder;

    /**
     * Assigns each argument to the field of the same name with no checks, so the lists and set
     * stay the caller's objects and later changes to them are seen by invoke.
     */
    public ComposeNodeSpec(
            ErrorOrigin nodeType,
            int slotIndex,
            List rowChildren,
            List columnChildren,
            List boxChildren,
            List spacerChildren,
            List childItems,
            PageLoader3 measurePolicy,
            Invokable contentBuilder,
            ClickHandler modifier,
            Invokable hintState,
            List leadingItems,
            List trailingItems,
            RenderSpec parentRenderer,
            Invokable extraSpanBuilder,
            Invokable itemTrailingBuilder,
            SlotContent itemHelper,
            Invokable weightSpec,
            RenderSpec spanBuilder2,
            Invokable paddingSpec2,
            Invokable paddingBuilder,
            SlotContent bottomBuilder,
            Invokable extraSpanBuilder2,
            String caption,
            float titleSize,
            Invokable titleBuilder,
            float subtitleSize,
            Invokable subtitleBuilder,
            ActionSpec clickAction,
            float tileSpacing,
            Invokable tileBuilder,
            float tileSize,
            Invokable dividerBuilder,
            String label,
            Invokable linkBuilder,
            float linkWidth,
            Invokable lineBuilder,
            float lineHeight,
            Invokable rowBuilder,
            float tracking,
            Invokable trackingBuilder,
            Preset borderStyle,
            Invokable letterBuilder,
            StateHolder startBorder,
            StateHolder endBorder,
            SlotContent borderBuilder,
            String hint,
            Invokable hintBuilder,
            float gap,
            Invokable gapBuilder,
            StateHolder startState,
            StateHolder endState,
            SlotContent stateBuilder,
            String placeholder,
            Invokable placeholderBuilder,
            ActionSpec changeAction,
            boolean enabled,
            int maxLines,
            PreviewItem shape,
            Set keys,
            List extras,
            PreviewSource alignment,
            Invokable rowItemBuilder,
            Invokable rowActionBuilder,
            Invokable rowFooterBuilder,
            Entry itemKey,
            Invokable columnItemBuilder,
            Invokable columnActionBuilder,
            Invokable columnFooterBuilder,
            SlotContent boxHeaderBuilder,
            Invokable sharedItemBuilder,
            RenderSpec boxRenderer,
            Invokable boxFooterBuilder,
            Invokable childItemBuilder,
            Invokable childActionBuilder,
            Invokable childFooterBuilder) {
        this.nodeType = nodeType;
        this.slotIndex = slotIndex;
        this.rowChildren = rowChildren;
        this.columnChildren = columnChildren;
        this.boxChildren = boxChildren;
        this.spacerChildren = spacerChildren;
        this.childItems = childItems;
        this.measurePolicy = measurePolicy;
        this.contentBuilder = contentBuilder;
        this.modifier = modifier;
        this.hintState = hintState;
        this.leadingItems = leadingItems;
        this.trailingItems = trailingItems;
        this.parentRenderer = parentRenderer;
        this.extraSpanBuilder = extraSpanBuilder;
        this.itemTrailingBuilder = itemTrailingBuilder;
        this.itemHelper = itemHelper;
        this.weightSpec = weightSpec;
        this.spanBuilder2 = spanBuilder2;
        this.paddingSpec2 = paddingSpec2;
        this.paddingBuilder = paddingBuilder;
        this.bottomBuilder = bottomBuilder;
        this.extraSpanBuilder2 = extraSpanBuilder2;
        this.caption = caption;
        this.titleSize = titleSize;
        this.titleBuilder = titleBuilder;
        this.subtitleSize = subtitleSize;
        this.subtitleBuilder = subtitleBuilder;
        this.clickAction = clickAction;
        this.tileSpacing = tileSpacing;
        this.tileBuilder = tileBuilder;
        this.tileSize = tileSize;
        this.dividerBuilder = dividerBuilder;
        this.label = label;
        this.linkBuilder = linkBuilder;
        this.linkWidth = linkWidth;
        this.lineBuilder = lineBuilder;
        this.lineHeight = lineHeight;
        this.rowBuilder = rowBuilder;
        this.tracking = tracking;
        this.trackingBuilder = trackingBuilder;
        this.borderStyle = borderStyle;
        this.letterBuilder = letterBuilder;
        this.startBorder = startBorder;
        this.endBorder = endBorder;
        this.borderBuilder = borderBuilder;
        this.hint = hint;
        this.hintBuilder = hintBuilder;
        this.gap = gap;
        this.gapBuilder = gapBuilder;
        this.startState = startState;
        this.endState = endState;
        this.stateBuilder = stateBuilder;
        this.placeholder = placeholder;
        this.placeholderBuilder = placeholderBuilder;
        this.changeAction = changeAction;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.shape = shape;
        this.keys = keys;
        this.extras = extras;
        this.alignment = alignment;
        this.rowItemBuilder = rowItemBuilder;
        this.rowActionBuilder = rowActionBuilder;
        this.rowFooterBuilder = rowFooterBuilder;
        this.itemKey = itemKey;
        this.columnItemBuilder = columnItemBuilder;
        this.columnActionBuilder = columnActionBuilder;
        this.columnFooterBuilder = columnFooterBuilder;
        this.boxHeaderBuilder = boxHeaderBuilder;
        this.sharedItemBuilder = sharedItemBuilder;
        this.boxRenderer = boxRenderer;
        this.boxFooterBuilder = boxFooterBuilder;
        this.childItemBuilder = childItemBuilder;
        this.childActionBuilder = childActionBuilder;
        this.childFooterBuilder = childFooterBuilder;
    }

    /**
     * Adds nodes to the wrapper in a fixed order and returns Unit.INSTANCE. Example: CARD with
     * slotIndex 0 adds the first two nodes, both CARD nodes, the badge and the divider, then the
     * group or groups for CARD's ordinal; DROPDOWN adds the first two nodes and the DROPDOWN node,
     * and skips the badge and divider before the switch.
     */
    @Override
    public final Object invoke(Object callback) {
        // Any argument of another type makes this cast throw ClassCastException.
        ItemsWrapper wrapper = (ItemsWrapper) callback;
        StringDecoder.decodeString(-3334703590749209326L);
        // Calling getClass dereferences wrapper, so a null argument fails here with
        // NullPointerException before any node is added.
        wrapper.getClass();
        // Each node key comes from StringDecoder on its own constant, computed just before the
        // addNode call that uses it.
        String key = StringDecoder.decodeString(-3334703663763653358L);
        ErrorOrigin origin = this.nodeType;
        // nodeType is read once into origin, and every later type test and ordinal lookup uses
        // this local.
        ComposeLambda2 lambda = new ComposeLambda2(this.measurePolicy, origin, this.contentBuilder, 4);
        ItemsWrapper.addNode(wrapper, key, new Action4(1332630102, true, lambda), 2);

        String key2 = StringDecoder.decodeString(-3334703728188162798L);
        Footer footer = new Footer(origin, this.modifier, this.hintState, this.leadingItems, this.trailingItems, this.parentRenderer, this.extraSpanBuilder, this.itemTrailingBuilder, this.itemHelper, this.weightSpec, this.spanBuilder2, this.paddingSpec2, this.paddingBuilder, this.bottomBuilder, this.extraSpanBuilder2, 0);
        ItemsWrapper.addNode(wrapper, key2, new Action4(-1287887795, true, footer), 2);

        // DROPDOWN is kept in a local because it is tested twice: to add its own node and, further
        // down, to exclude the badge and divider.
        ErrorOrigin dropdownType = ErrorOrigin.DROPDOWN;
        if (origin == dropdownType) {
            String key3 = StringDecoder.decodeString(-3334703775432803054L);
            CanvasDrawLambda lambda2 = new CanvasDrawLambda(this.caption, this.titleSize, this.titleBuilder, this.subtitleSize, this.subtitleBuilder, this.clickAction, 1);
            ItemsWrapper.addNode(wrapper, key3, new Action4(921596785, true, lambda2), 2);
        }

        // Enum constants are single instances, so == compares them; these checks are independent,
        // but origin holds one value, so at most one of the four type-specific blocks runs.
        ErrorOrigin textfieldType = ErrorOrigin.TEXT_FIELD;
        if (origin == textfieldType) {
            String key4 = StringDecoder.decodeString(-3334703852742214382L);
            ScrollLambda lambda3 = new ScrollLambda(this.tileSpacing, this.tileBuilder, this.tileSize, this.dividerBuilder, 0);
            ItemsWrapper.addNode(wrapper, key4, new Action4(-1153914200, true, lambda3), 2);
        }

        // CARD is the only type that gets two nodes here, one from label through letterBuilder and
        // one from the border fields.
        if (origin == ErrorOrigin.CARD) {
            String key5 = StringDecoder.decodeString(-3334703947231494894L);
            ContentLambda5 lambda4 = new ContentLambda5(this.label, this.linkBuilder, this.linkWidth, this.lineBuilder, this.lineHeight, this.rowBuilder, this.tracking, this.trackingBuilder, this.borderStyle, this.letterBuilder, 1);
            ItemsWrapper.addNode(wrapper, key5, new Action4(-61486615, true, lambda4), 2);

            String key6 = StringDecoder.decodeString(-3334704015950971630L);
            // The border fields are passed as borderBuilder, startBorder, endBorder, after the
            // leading 2, not in their declared order.
            CardContentLambda badge = new CardContentLambda(2, this.borderBuilder, this.startBorder, this.endBorder);
            ItemsWrapper.addNode(wrapper, key6, new Action4(-285367968, true, badge), 2);
        }

        ErrorOrigin actionType = ErrorOrigin.ACTION;
        if (origin == actionType) {
            String key7 = StringDecoder.decodeString(-3334704101850317550L);
            FieldLambda content = new FieldLambda(this.hint, this.hintBuilder, this.gap, this.gapBuilder, this.startState, this.endState, this.stateBuilder, 1);
            ItemsWrapper.addNode(wrapper, key7, new Action4(1030940970, true, content), 2);
        }

        // Copied to a local because the badge node and every binder in the switch read it.
        boolean enabled = this.enabled;
        // This is the negation of the DROPDOWN test above, so each type gets either the DROPDOWN
        // node or the badge node, never both.
        if (origin != dropdownType) {
            String key8 = StringDecoder.decodeString(-3334704183454696174L);
            BadgeLambda content2 = new BadgeLambda(this.placeholder, this.placeholderBuilder, this.changeAction, enabled, origin, this.maxLines);
            ItemsWrapper.addNode(wrapper, key8, new Action4(2123368555, true, content2), 2);

            // The divider needs both conditions: with CARD and slotIndex 1 the badge is added but
            // the divider is not.
            if (this.slotIndex == 0) {
                String key9 = StringDecoder.decodeString(-3334704239289271022L);
                DividerLambda divider = new DividerLambda(this.maxLines, 0);
                ItemsWrapper.addNode(wrapper, key9, new Action4(834164998, true, divider), 2);
            }
        }

        // keys and extras go unchanged to every binder below.
        Set keys = this.keys;
        List extras = this.extras;
        // Stays null unless a case assigns it; cases 0, 1 and 4 assign it only when their INSTANCE
        // is non-null, so addRepeated may receive null there.
        ScanLoader itemLoad = null;

        // Repeated items per node type; the third type adds none
        switch (origin.ordinal()) {
            // Ordinal 0 adds one group over rowChildren; with three rows, count is 3 and the
            // loader, keyer and binder all get that same list.
            case 0: {
                RowBinder loadFn = RowBinder.INSTANCE;
                // count comes from the list size before anything else is built, so an empty list
                // still yields a loader, keyer and binder with count 0.
                int count = this.rowChildren.size();
                if (loadFn != null) {
                    itemLoad = new ScanLoader(loadFn, this.rowChildren, 6);
                }
                ChildrenKeyer keyFn = new ChildrenKeyer(12, this.rowChildren);

                // This is the only binder that receives shape and alignment.
                ItemBinder binder = new ItemBinder(this.rowChildren, this.shape, keys, extras, this.alignment, enabled, this.rowItemBuilder, this.rowActionBuilder, this.rowFooterBuilder);
                // Every repeated group passes the same first Action4 argument, while each
                // fixed node above passes its own distinct value.
                wrapper.addRepeated(count, itemLoad, keyFn, new Action4(802480018, true, binder));
                break;
            }
            // Ordinal 1 mirrors ordinal 0 over columnChildren, but its binder is a
            // SelectableItemBinder given itemKey and no shape or alignment.
            case 1: {
                ColumnBinder loadFn = ColumnBinder.INSTANCE;
                int count = this.columnChildren.size();
                if (loadFn != null) {
                    itemLoad = new ScanLoader(loadFn, this.columnChildren, 7);
                }
                ChildrenKeyer keyFn = new ChildrenKeyer(13, this.columnChildren);

                SelectableItemBinder binder = new SelectableItemBinder(this.columnChildren, this.itemKey, keys, extras, enabled, this.columnItemBuilder, this.columnActionBuilder, this.columnFooterBuilder);
                wrapper.addRepeated(count, itemLoad, keyFn, new Action4(802480018, true, binder));
                break;
            }
            case 2: {
                break;
            }
            // Ordinal 3 adds two groups, boxChildren first and spacerChildren second, and builds
            // its loaders unconditionally from a Transformer, so it never passes a null loader.
            case 3: {
                Transformer dispatchLoader = new Transformer(6);
                int count = this.boxChildren.size();
                ScanLoader lookup = new ScanLoader(22, dispatchLoader, this.boxChildren);
                ChildrenKeyer keyFn = new ChildrenKeyer(9, this.boxChildren);

                // Both groups of this case share label, boxHeaderBuilder, sharedItemBuilder and
                // boxRenderer; only this first binder also gets boxFooterBuilder.
                ItemBinder binder = new ItemBinder(this.boxChildren, this.label, keys, extras, enabled, this.boxHeaderBuilder, this.sharedItemBuilder, this.boxRenderer, this.boxFooterBuilder);
                wrapper.addRepeated(count, lookup, keyFn, new Action4(802480018, true, binder));

                Transformer dispatchLoader2 = new Transformer(5);
                int count2 = this.spacerChildren.size();
                ScanLoader lookup2 = new ScanLoader(23, dispatchLoader2, this.spacerChildren);
                ChildrenKeyer keyFn2 = new ChildrenKeyer(10, this.spacerChildren);

                SelectableItemBinder binder2 = new SelectableItemBinder(this.spacerChildren, this.label, keys, extras, enabled, this.boxHeaderBuilder, this.sharedItemBuilder, this.boxRenderer);
                wrapper.addRepeated(count2, lookup2, keyFn2, new Action4(802480018, true, binder2));
                break;
            }
            // Ordinal 4 works like ordinal 0 over childItems, with hint in place of shape and
            // sharedItemBuilder next to its own three builders.
            case 4: {
                FieldAccessor loadFn3 = FieldAccessor.INSTANCE;
                int count = this.childItems.size();
                if (loadFn3 != null) {
                    itemLoad = new ScanLoader(loadFn3, this.childItems, 5);
                }
                ChildrenKeyer keyFn = new ChildrenKeyer(11, this.childItems);

                ItemBinder binder = new ItemBinder(this.childItems, this.hint, keys, extras, enabled, this.childItemBuilder, this.sharedItemBuilder, this.childActionBuilder, this.childFooterBuilder);
                wrapper.addRepeated(count, itemLoad, keyFn, new Action4(802480018, true, binder));
                break;
            }
            // Any ordinal past 4 reaches Unreachable.fail; the null return follows only if fail
            // returns, and nothing here removes nodes already added.
            default: {
                Unreachable.fail();
                return null;
            }
        }

        // Reached for every handled ordinal, including 2, which adds no group.
        return Unit.INSTANCE;
    }
}
