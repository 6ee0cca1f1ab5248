/*
 * Composes one row: a leading icon, a weighted column of title, subtitle and an optional label,
 * then two or three columns built by Constants3._Columns. The captured fields choose the text,
 * icons and variant. Each layout node is opened with startNode and then filled with its measure
 * policy, density, hash, updater and modifier in that order. Each is closed with endGroup(true).
 */
package unnamed;

import kotlin.Unit;

public final class MessageRenderer implements TriFunction {
    public final Action $actionIcon;
    public final Action $contentIcon;
    public final Action $contentLabel;
    public final boolean $enabled;
    public final String $footer;
    public final Action $leadingIcon;
    public final boolean $showDivider;
    public final String $subtitle;
    public final boolean $subtitleOnlyWhenVertical;
    public final String $title;
    public final boolean $vertical;

    public MessageRenderer(boolean enabled, Action leadingIcon, String title, boolean showDivider, String footer, Action contentLabel, boolean vertical, Action contentIcon, Action actionIcon, String subtitle, boolean subtitleOnlyWhenVertical) {
        this.$enabled = enabled;
        this.$leadingIcon = leadingIcon;
        this.$title = title;
        this.$showDivider = showDivider;
        this.$footer = footer;
        this.$contentLabel = contentLabel;
        this.$vertical = vertical;
        this.$contentIcon = contentIcon;
        this.$actionIcon = actionIcon;
        this.$subtitle = subtitle;
        this.$subtitleOnlyWhenVertical = subtitleOnlyWhenVertical;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Extracts the change bits that decide whether this content must recompose.
        int changed = InlineHelpers.unboxFlags((Integer) changedArg, -3334704290828878574L, scope);
        ComposeHelpers.decodeString(-3334704393908093678L);
        // When this check fails, the whole body is skipped with skipToGroupEnd.
        if (composer.shouldUpdate(changed & 1, (changed & 0x11) != 16)) {
            boolean withLabel = this.$subtitleOnlyWhenVertical;
            Action leadingIcon = this.$leadingIcon;
            Modifier rowModifier = SizeConstraints.fillMaxWidth$default(SizeConstraints.BASE_MODIFIER, 48.0f, 0.0f, 2);
            Alignment centerVertical = ChatUiHelper.CENTER_VERTICAL;
            ComposeHelpers.decodeString(-3334704840584692462L);
            // Flags 48 mean only the arrangement is checked for changes, as traced in
            // Memoizer.remember.
            RowMeasurePolicy rowMeasurePolicy = Memoizer.remember(ComposeSupport.smallPool3, centerVertical, composer, 48);
            ComposeHelpers.decodeString(-3334705287261291246L);
            // The context hash is stored under spacingKey once the node exists.
            int hashCode = Long.hashCode(composer.contextId);
            ConfigProvider density = composer.getDensity();
            Modifier rowLayout = JsonFactory.createLayout(composer, rowModifier);
            ConstantsHolder2.DEFAULT.getClass();
            ComposeHelpers.decodeString(-3334705643743576814L);
            composer.startNode();
            // A new node gets a keyed start, while an existing node skips its current group before
            // its properties are set again.
            if (composer.inserting) {
                composer.startKeyed(Keys.replaceKey);
            } else {
                composer.skipCurrentGroup();
            }
            Fields.set(Keys.rowKey, composer, rowMeasurePolicy);
            Setter densityKey = Keys.densityKey;
            Fields.set(densityKey, composer, density);
            Setter spacingKey = Keys.spacingKey;
            Fields.set(spacingKey, composer, Integer.valueOf(hashCode));
            Fields.setUpdater(composer, Keys.updaterKey);
            Setter modifierKey = Keys.listKey;
            Fields.set(modifierKey, composer, rowLayout);
            ComposeHelpers.decodeString(-3334705995930895086L);
            ComposeHelpers.decodeString(-3334706107600044782L);
            // The leading icon follows the enabled flag.
            IconLayout.layout(this.$enabled, leadingIcon, null, false, null, composer, 0);
            // Weight 1 with fill true lets the column take the width left after the icons.
            Weight weight = new Weight(1.0f, true);
            ComposeHelpers.decodeString(-3334706541391741678L);
            ClickTarget clickTarget = ViewFactory.create(ComposeSupport.emptyHolder, ChatUiHelper.START_HORIZONTAL, composer, 0);
            ComposeHelpers.decodeString(-3334707009543176942L);
            int hashCode2 = Long.hashCode(composer.contextId);
            ConfigProvider density2 = composer.getDensity();
            Modifier columnLayout = JsonFactory.createLayout(composer, weight);
            ComposeHelpers.decodeString(-3334707366025462510L);
            composer.startNode();
            if (composer.inserting) {
                composer.startKeyed(Keys.replaceKey);
            } else {
                composer.skipCurrentGroup();
            }
            Fields.set(Keys.rowKey, composer, clickTarget);
            Fields.set(densityKey, composer, density2);
            // Combines the hash and updater steps that the row performs separately.
            InlineHelpers.setHashAndUpdater(hashCode2, composer, spacingKey, composer, Keys.updaterKey);
            Fields.set(modifierKey, composer, columnLayout);
            ComposeHelpers.decodeString(-3334707718212780782L);
            ComposeHelpers.decodeString(-3334707838471865070L);
            long titleColor = Timing.baseline(composer);
            ClientProvider clientProvider = ThemeKeys.themeKey;
            // The title overrides the theme's font family with FontDefaults.defaultFamily. The
            // subtitle below keeps the theme family, which is why their final masks differ.
            ParagraphStyle titleStyle = ParagraphStyle.build(((Config) composer.consume(clientProvider)).typography.titleStyle, 0L, 0L, FontDefaults.defaultFamily, null, FloatCodec.packIntAsFloat(0), 0L, null, 16777083);
            String title = this.$title;
            TextKit.text(title, null, titleColor, 0L, null, null, 0L, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
            long subtitleColor = Timing.ascent(composer);
            ParagraphStyle subtitleStyle = ParagraphStyle.build(((Config) composer.consume(clientProvider)).typography.subtitleStyle, 0L, 0L, null, null, FloatCodec.packIntAsFloat(0), 0L, null, 16777087);
            TextKit.text(this.$subtitle, null, subtitleColor, 0L, null, null, 0L, 0L, 2, false, 2, 0, subtitleStyle, composer, 0, 24960, 110586);
            // Both branches open a group with its own key so the slot table stays consistent when
            // withLabel flips.
            if (withLabel) {
                composer.startGroup(-1005218472);
                ComposeHelpers.decodeString(-3334708328098136814L);
                TextKit.text(ComposeHelpers.decodeString(-3334708521371665134L), null, Timing.descent(composer), 0L, null, null, 0L, 0L, 0, false, 0, 0, ParagraphStyle.build(((Config) composer.consume(clientProvider)).typography.labelStyle, 0L, 0L, null, null, FloatCodec.packIntAsFloat(0), 0L, null, 16777087), composer, 6, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1004968612);
                composer.endGroup(false);
            }
            // Closes the column node opened above.
            composer.endGroup(true);
            ListStyle createStyle = BaseDispatcher.createStyle();
            String firstDescription = SerialUtils.appendDecoded(-3334708542846501614L, new StringBuilder(), title);
            // The first column is enabled only when showDivider is set and the footer is not
            // blank.
            boolean contentEnabled = this.$showDivider && !StringUtils.isBlank(this.$footer);
            long descent = Timing.descent(composer);
            Constants3._Columns(createStyle, firstDescription, this.$contentLabel, null, contentEnabled, descent, composer, 0, 8);
            boolean vertical = this.$vertical;
            // `vertical` selects the style, the description prefix and the tint, using descent
            // when vertical and ascent otherwise.
            ListStyle createFallback = vertical ? FallbackFactory.createFallback() : Clamp.createDefault();
            String secondDescription = vertical ? SerialUtils.appendDecoded(-3334708594386109166L, new StringBuilder(), title) : SerialUtils.appendDecoded(-3334708620155912942L, new StringBuilder(), title);
            long secondTint;
            if (vertical) {
                composer.startGroup(-93691775);
                ComposeHelpers.decodeString(-3334708637335782126L);
                secondTint = Timing.descent(composer);
            } else {
                composer.startGroup(-93690807);
                ComposeHelpers.decodeString(-3334708697465324270L);
                secondTint = Timing.ascent(composer);
            }
            composer.endGroup(false);
            Constants3._Columns(createFallback, secondDescription, this.$contentIcon, null, false, secondTint, composer, 0, 24);
            Action actionIcon = this.$actionIcon;
            // The third column exists only when an action icon was supplied. An empty group is
            // used otherwise.
            if (actionIcon != null) {
                composer.startGroup(1390623054);
                ComposeHelpers.decodeString(-3334708761889833710L);
                Constants3._Columns(ConfigResolver.resolve(), SerialUtils.appendDecoded(-3334708890738852590L, new StringBuilder(), title), actionIcon, null, false, Timing.leading(composer), composer, 0, 24);
                composer.endGroup(false);
            } else {
                composer.startGroup(1390892134);
                composer.endGroup(false);
            }
            // Closes the row node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
