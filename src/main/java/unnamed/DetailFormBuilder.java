/*
 * Renders a detail form as a three-argument composable function whose behaviour is selected by the
 * info variant. Variant 0 opens a composer group and hands CardComposables.drawContent a new
 * builder that carries the same eight handlers but is set to variant 1. Variant 1 reads the
 * payload held by sourceState and draws rows for scale, the reversed flag, the command mode, the
 * header title and the item count. It then draws a row, a tags section and a footer section for
 * each item. Per-row handlers are kept in the composer's remembered slots and rebuilt only when
 * their inputs change.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

/**
 * One instance serves either variant, so the handler fields are shared between the wrapper pass
 * and the form pass.
 */
public final class DetailFormBuilder implements TriFunction {
    /**
     * Zero selects the wrapper; any other value falls to the default branch and draws the form
     * body.
     */
    public final int info;
    /**
     * Its payload supplies the config and header read by variant 1.
     */
    public final RequestOptions sourceState;
    /**
     * Passed unchanged as the action of the scale section.
     */
    public final Action isReadOnly;
    /**
     * Passed unchanged as the handler of the reversed row.
     */
    public final Transform onPrimary;
    /**
     * Wrapped in a remembered TaggedTransform that serves as the mode row's handler.
     */
    public final Transform isVisible;
    /**
     * Action of the header section.
     */
    public final Action onSecondary;
    /**
     * Combined with each item into a remembered TaskLambda for that item's main row.
     */
    public final ItemCallback function;
    /**
     * Combined with each item into an ItemLambda tagged 0 for the tags section.
     */
    public final Transform titleState;
    /**
     * Combined with each item into an ItemLambda tagged 1 for the footer section.
     */
    public final Transform footer;

    /**
     * The handlers are stored in field order, and the variant comes last, so variant 0 can rebuild
     * this object with only the final argument changed to 1.
     */
    public DetailFormBuilder(RequestOptions configResolver, Action configResolver2, Transform affineTransform, Transform rectangle2D, Action rectangle2D2, ItemCallback function2, Transform matrix, Transform series, int i) {
        this.info = i;
        this.sourceState = configResolver;
        this.isReadOnly = configResolver2;
        this.onPrimary = affineTransform;
        this.isVisible = rectangle2D;
        this.onSecondary = rectangle2D2;
        this.function = function2;
        this.titleState = matrix;
        this.footer = series;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int info = this.info;
        // Both branches return this Unit instance when they complete normally.
        Unit unit = Unit.INSTANCE;
        // Variant 0 wraps a copy of this builder (variant 1) as composable content; variant 1 draws the form rows.
        switch (info) {
            case 0: {
                Composer2 owner = (Composer2) p1;
                Composer composer = (Composer) p2;
                // The third argument carries the composer's change flags, which decide whether the
                // body runs.
                int intValue = Utils.unboxIntWithOwner((Integer) p3, -3335032563769246446L, owner);
                StringTable.decode(-3335032611013886702L);
                // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear: flags
                // 16 give false, while 0 or 17 give true. When beginGroup returns false, nothing
                // is drawn and the group is closed.
                if (composer.beginGroup(intValue & 1, (intValue & 17) != 16)) {
                    // The variant-1 copy is wrapped under the fixed key 1720947597 and passed with
                    // flags 54.
                    CardComposables.drawContent(StringTable.decode(-3335033255258981102L), ComposableLambdas.composableLambda(1720947597, new DetailFormBuilder(this.sourceState, this.isReadOnly, this.onPrimary, this.isVisible, this.onSecondary, this.function, this.titleState, this.footer, 1), composer), composer, 54);
                } else {
                    composer.endGroup();
                }
                return unit;
            }
            default: {
                PairValue pair = (PairValue) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // The pair is checked before use. The XOR with 232241030 is applied twice and
                // cancels out, so the third argument equals the second constant.
                Utils.checkPair(-3335029595946844910L, pair, (232241030 ^ -3335029656076387054L) ^ 232241030);
                if (composer.beginGroup(intValue & 1, (intValue & 17) != 16)) {
                    ListStyle scaleStyle = Fields.create();
                    String scaleLabel = StringTable.decode(-3335031275279057646L);
                    // The scale text is built in order: formatted scaleX, a decoded separator,
                    // formatted scaleY, and finally the '×' sign.
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringTable.decode(-3335031296753894126L));
                    String scaleXFormat = StringTable.decode(-3335031313933763310L);
                    Object[] scaleYArgs = new Object[1];
                    Object[] scaleXArgs = new Object[1];
                    RequestInfo payload = this.sourceState.payload;
                    scaleXArgs[0] = payload.config.options.scaleX;
                    Formats.appendDecoded(sb, Formats.formatArgs(scaleXArgs, 1, scaleXFormat, -3335031335408599790L), -3335031386948207342L);
                    String scaleYFormat = StringTable.decode(-3335031421307945710L);
                    RequestConfig config = payload.config;
                    scaleYArgs[0] = config.options.scaleY;
                    // appendStringChar appends the formatted scaleY and then '×', and its result
                    // becomes the section's value text.
                    CardComposables.drawSection(scaleStyle, scaleLabel, StringBuilderUtil.appendStringChar(sb, Formats.formatArgs(scaleYArgs, 1, scaleYFormat, -3335031442782782190L), '\u00d7'), this.isReadOnly, 0L, composer, 48, 16);
                    // A 16-unit spacer comes before every later row, including each item row
                    // inside the loop.
                    CardComposables.drawSpacer(16.0f, composer, 6, 0);
                    ListStyle reversedStyle = TaskRunner.create();
                    String reversedLabel = StringTable.decode(-3335031494322389742L);
                    ViewOptions options = config.options;
                    List items = config.items;
                    // options.reversed chooses between two decoded texts and is also passed as the
                    // row's on state.
                    String reversedValue = StringTable.decode(options.reversed ? -3335031524387160814L : -3335031541567029998L);
                    CommandMode commandMode = options.mode;
                    CardComposables.renderItemRow(reversedStyle, reversedLabel, reversedValue, options.reversed, this.onPrimary, composer, 48);
                    CardComposables.drawSpacer(16.0f, composer, 6, 0);
                    ListStyle modeStyle = FileBuffers.create();
                    String modeLabel = StringTable.decode(-3335031558746899182L);
                    String modeValue = StringTable.decode(commandMode == CommandMode.hoverMode ? -3335031584516702958L : -3335031610286506734L);
                    // Only hoverMode gives the first text and a true state; every other mode gives
                    // the second text and false.
                    boolean isHover = commandMode == CommandMode.hoverMode;
                    StringTable.decode(-3335031631761343214L);
                    Transform visibility = this.isVisible;
                    boolean visibilityChanged = composer.changed(visibility);
                    Object modeHandler = composer.rememberedValue();
                    // The handler is rebuilt when isVisible changed or when the slot holds the
                    // NullValue sentinel on first composition. Otherwise the instance from the
                    // previous pass is reused, which keeps its identity stable.
                    if (visibilityChanged || modeHandler == NullValue.INSTANCE) {
                        modeHandler = new TaggedTransform(visibility, 5);
                        composer.updateRemembered(modeHandler);
                    }
                    CardComposables.renderItemRow(modeStyle, modeLabel, modeValue, isHover, (Transform) modeHandler, composer, 48);
                    CardComposables.drawSpacer(16.0f, composer, 6, 0);
                    ListStyle headerStyle = LoaderBase.create();
                    String headerLabel = StringTable.decode(-3335031799265067758L);
                    HeaderInfo header = payload.header;
                    String headerTitle;
                    // When the header is null or its title is null, a decoded default is used. The
                    // assignment inside the condition runs only when the header is non-null.
                    if (header == null || (headerTitle = header.title) == null) {
                        headerTitle = StringTable.decode(-3335031820739904238L);
                    }
                    CardComposables.drawSection(headerStyle, headerLabel, headerTitle, this.onSecondary, 0L, composer, 48, 16);
                    CardComposables.drawSpacer(16.0f, composer, 6, 0);
                    // The item count is concatenated with a decoded suffix; an empty list shows 0,
                    // and the loop below then draws nothing.
                    CardComposables.buildLabeledText(StringTable.decode(-3335031850804675310L), items.size() + StringTable.decode(-3335031876574479086L), false, composer, 6, 4);
                    // Every element is cast to SearchRequest, so an element of another type throws
                    // ClassCastException here.
                    for (SearchRequest item : (List<SearchRequest>) items) {
                        CardComposables.drawSpacer(16.0f, composer, 6, 0);
                        ListStyle rowStyle = TaskRunner.create();
                        String labelFor = RuleLabels.labelFor(item);
                        StringBuilder roleBuilder = new StringBuilder();
                        // The host is mapped by ordinal: 0 gives USER and 1 gives ASSISTANT. Any
                        // other ordinal calls Unreachable.fail and makes invoke return null
                        // partway through drawing.
                        int ordinal = item.host.ordinal();
                        ChatRole role;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Unreachable.fail();
                                return null;
                            }
                            role = ChatRole.ASSISTANT;
                        } else {
                            role = ChatRole.USER;
                        }
                        // The row value is the role label followed by one of two decoded texts,
                        // chosen by whether the item's mode is LOCAL.
                        String rowValue = roleBuilder.append(ComposableRenderer.label(role)).append(StringTable.decode(item.mode == FetchMode.LOCAL ? -3335031889459380974L : -3335031915229184750L)).toString();
                        boolean enabled = item.isEnabled;
                        StringTable.decode(-3335031940998988526L);
                        ItemCallback callback = this.function;
                        // The non-short-circuit | runs both change checks on every pass. The
                        // handler is rebuilt when either the callback or this item instance
                        // changed.
                        boolean changed = composer.changed(callback) | composer.changedInstance(item);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == NullValue.INSTANCE) {
                            rememberedValue = new TaskLambda(8, callback, item);
                            composer.updateRemembered(rememberedValue);
                        }
                        CardComposables.renderItemRow(rowStyle, labelFor, rowValue, enabled, (Transform) rememberedValue, composer, 0);
                        ListStyle tagsStyle = Fields.create();
                        String tagsLabel = StringTable.decode(-3335032108502713070L);
                        // The tag count sits between two decoded strings; for example, an item
                        // with three tags puts 3 in the middle.
                        String tagsValue = StringTable.decode(-3335032129977549550L) + item.tags.size() + StringTable.decode(-3335032147157418734L);
                        StringTable.decode(-3335032160042320622L);
                        Transform matrix = this.titleState;
                        boolean changed2 = composer.changed(matrix) | composer.changedInstance(item);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == NullValue.INSTANCE) {
                            // The tag 0 variant binds titleState to this item, in the same way
                            // that the footer below binds tag 1.
                            rememberedValue2 = new ItemLambda(matrix, item, 0);
                            composer.updateRemembered(rememberedValue2);
                        }
                        CardComposables.drawSection(tagsStyle, tagsLabel, tagsValue, (Action) rememberedValue2, 0L, composer, 48, 16);
                        ListStyle footerStyle = ConfigResolver.selectionFill();
                        String footerLabel = StringTable.decode(-3335032327546045166L);
                        String footerValue = StringTable.decode(-3335032349020881646L);
                        StringTable.decode(-3335032396265521902L);
                        Transform footerTransform = this.footer;
                        boolean changed3 = composer.changed(footerTransform) | composer.changedInstance(item);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == NullValue.INSTANCE) {
                            rememberedValue3 = new ItemLambda(footerTransform, item, 1);
                            composer.updateRemembered(rememberedValue3);
                        }
                        // The footer section passes flags 432, where the other sections pass 48.
                        CardComposables.drawSection(footerStyle, footerLabel, footerValue, (Action) rememberedValue3, 0L, composer, 432, 16);
                    }
                } else {
                    composer.endGroup();
                }
                return unit;
            }
        }
    }
}
