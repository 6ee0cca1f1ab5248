/*
 * Renders the screen for choosing the floating entry icon: a header with a back button, then a
 * lazy grid holding a preview of the current icon, a search and filter panel, one card per
 * matching catalog preset, a no-results row when nothing matches, and a card of custom-icon
 * actions. FloatingIconSettingsPage keeps the query, category and source choices in remembered
 * state holders, derives the filtered preset list from them, and hands everything to
 * floatingIconGridContent, which declares the grid items. Each function that opens a restart group
 * folds its parameters into a dirty bitmask, skips its body when every slot reports no change, and
 * registers a block that re-runs it with the same arguments. Choosing a preset and pressing the
 * action rows only invoke the supplied callbacks, while the acknowledgement map is turned into one
 * status line per host.
 */
package dev.pelrivio.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import dev.pelrivio.runtime.config.FloatingEntryIconRenderer
import unnamed.Action
import unnamed.Action4
import unnamed.ActionButtons
import unnamed.Alignments
import unnamed.AppTheme
import unnamed.ArrangementSpec
import unnamed.Arrangements
import unnamed.BitMaskUtil
import unnamed.CollectionUtils
import unnamed.ColorConstants
import unnamed.ColumnLayouts
import unnamed.ComposableLambdas
import unnamed.ComposeViews
import unnamed.Composer
import unnamed.ContentScale
import unnamed.ContextKeys
import unnamed.DefaultStyles2
import unnamed.Drawing
import unnamed.FilterChips
import unnamed.FloatingIconAck
import unnamed.FloatingIconCatalog
import unnamed.FloatingIconHost
import unnamed.FloatingIconPageLambdas
import unnamed.FloatingIconSettings
import unnamed.FontWeight
import unnamed.GridCells
import unnamed.GridItemSpan
import unnamed.IconCatalog
import unnamed.IconSourceFilter
import unnamed.Icons
import unnamed.ImageHandle
import unnamed.InsetsPadding
import unnamed.ItemData
import unnamed.Keys
import unnamed.LayoutWeight
import unnamed.LazyGridItemScope
import unnamed.LazyGridItemSpanScope
import unnamed.LazyGridScope
import unnamed.LazyGrids
import unnamed.ListStyle
import unnamed.ModifierMaterializer
import unnamed.Modifier
import unnamed.Modifiers
import unnamed.MutableState
import unnamed.NodeUpdater
import unnamed.ObjectUtils
import unnamed.Paddings
import unnamed.PresetSourceType
import unnamed.RoundedShapes
import unnamed.RowLayouts
import unnamed.Scrolling
import unnamed.SizeModifiers
import unnamed.SpacingAlignment
import unnamed.StateFactory
import unnamed.StringDecoder
import unnamed.SystemInsets
import unnamed.TextInputs
import unnamed.Updaters
import unnamed.Logger
import java.util.ArrayList

/**
 * Draws the current selection inside a rounded surface card: the icon bitmap on the left, and on
 * the right a caption, the icon's name and one acknowledgement line per host.
 */
private fun CurrentFloatingIconPreview(
    settings: FloatingIconSettings,
    customIconBytes: ByteArray?,
    acknowledgements: Map<FloatingIconHost, FloatingIconAck>,
    parentComposer: Composer,
    changed: Int,
) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-113660366)
    // Each parameter owns a slot of bits in changed. When the caller leaves a slot at zero, the
    // composer is asked and the slot gets 4 for changed or 2 for unchanged. Setting bit 8 (or
    // 0x200 for acknowledgements) makes the check compare by instance instead of by equality.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(settings) else composer.changedInstance(settings)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(customIconBytes)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(acknowledgements) else composer.changedInstance(acknowledgements)) 256 else 128)
    }
    // Mask 0x93 keeps bit 1 and the low bits of the three slots. 146 is 2 + 16 + 128, the pattern
    // in which all three slots say unchanged, so the body can be skipped only in that case and
    // only while bit 1 is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val context = composer.consume(ContextKeys.LOCAL_CONTEXT) as Context
        val selection = settings.icon
        val presetId = selection.presetId
        val customImageId = selection.customImageId
        // The preview bitmap is rebuilt when the preset, the custom image or its bytes change.
        val invalid = composer.changed(presetId) or composer.changed(customImageId) or composer.changed(customIconBytes)
        var remembered = composer.rememberedValue()
        // The bitmap is built on the first pass, when nothing is stored yet, and again whenever
        // one of the three keys above differs from the last pass.
        if (invalid || remembered === Composer.EMPTY) {
            // A custom selection decodes the stored bytes, and a preset id is rendered at 256 px.
            // A custom selection with no bytes, or with bytes that BitmapFactory cannot decode (it
            // returns null), falls through to the "preset_mic" render on the line below.
            val bitmap = if (settings.icon.isCustom()) {
                if (customIconBytes != null) {
                    BitmapFactory.decodeByteArray(customIconBytes, 0, customIconBytes.size)
                } else {
                    null
                }
            } else {
                FloatingEntryIconRenderer.render(context, settings.icon.presetId, 256)
            }
            remembered = bitmap ?: FloatingEntryIconRenderer.render(context, "preset_mic", 256)
            composer.updateRememberedValue(remembered)
        }
        // The stored value is always the Bitmap written just above on some earlier or current
        // pass, so the cast reads it back directly.
        val previewBitmap = remembered as Bitmap
        // Full width, clipped to 8-radius corners, painted with the surface color, then padded by
        // 16 on every side. The clip comes before the background so the color follows the rounded
        // shape.
        val cardModifier = Paddings.paddingAll(Modifiers.background(Modifiers.clip(SizeModifiers.FILL_MAX_WIDTH, RoundedShapes.rounded(8.0F)), AppTheme.colors.surface, Drawing.RECTANGLE_SHAPE), 16.0F)
        val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowNodeModifier = ModifierMaterializer.materialize(composer, cardModifier)
        val nodeFactory = Keys.CONSTRUCTOR
        // Opens the row node: it is created on the inserting pass and reused afterwards. Its
        // measure policy, composition locals, key hash and modifier are then written, and the same
        // sequence opens every layout node in this document.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = Keys.SET_MEASURE_POLICY
        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
        val setLocals = Keys.SET_LOCALS
        NodeUpdater.set(setLocals, composer, rowLocals)
        val setCompositeHash = Keys.SET_KEY_HASH
        NodeUpdater.set(setCompositeHash, composer, rowHash)
        val resetHash = Keys.APPLY_KEY_HASH
        NodeUpdater.initDefault(composer, resetHash)
        val setModifier = Keys.SET_MODIFIER
        NodeUpdater.set(setModifier, composer, rowNodeModifier)
        // An 88-unit square image, clipped with rounded(50) and cropped to fill, with a fixed
        // content description.
        Drawing.image(ImageHandle(previewBitmap), "当前悬浮窗图标", Modifiers.clip(Modifiers.size(Modifier.EMPTY, 88.0F), RoundedShapes.rounded(50.0F)), ContentScale.CROP, composer, 24624)
        // A 16-unit-wide spacer between the image and the text column.
        Drawing.draw(Modifiers.width(Modifier.EMPTY, 16.0F), composer, 0)
        // The text column takes the rest of the row width through weight 1 with fill enabled.
        val textModifier = LayoutWeight(1.0F, true)
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnNodeModifier = ModifierMaterializer.materialize(composer, textModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
        NodeUpdater.set(setLocals, composer, columnLocals)
        Updaters.updateKeyHash(columnHash, composer, setCompositeHash, resetHash)
        NodeUpdater.set(setModifier, composer, columnNodeModifier)
        Logger.log("所选图标", null, AppTheme.colors.textSecondary, ComposeViews.packIntAsFloat(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122)
        // A custom selection shows a fixed label. A preset shows the title of the catalog entry
        // found for its presetId.
        val iconName = if (settings.icon.isCustom()) {
            "自定义图标"
        } else {
            IconCatalog.findEntry(settings.icon.presetId).title
        }
        Logger.log(iconName, null, AppTheme.colors.textPrimary, ComposeViews.packIntAsFloat(20), FontWeight.BOLD, null, 0L, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578)
        // Each host line comes from floatingAckLabel, which reports a host's status only when its
        // acknowledgement matches the current selection and otherwise shows the waiting text.
        Logger.log(floatingAckLabel("微信", FloatingIconHost.WECHAT, settings, acknowledgements), null, AppTheme.colors.textSecondary, ComposeViews.packIntAsFloat(13), null, null, 0L, ComposeViews.packIntAsFloat(18), 0, false, 0, 0, null, composer, 24576, 48, 260074)
        Logger.log(floatingAckLabel("QQ", FloatingIconHost.QQ, settings, acknowledgements), null, AppTheme.colors.textSecondary, ComposeViews.packIntAsFloat(13), null, null, 0L, ComposeViews.packIntAsFloat(18), 0, false, 0, 0, null, composer, 24576, 48, 260074)
        // The two closing calls end the column node and then the row node, in the reverse of the
        // order they were opened.
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    // When a scope is returned, it receives a block that calls this function again with the same
    // arguments and with bit 1 of changed forced on through updateChangedFlags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer, _ ->
            CurrentFloatingIconPreview(settings, customIconBytes, acknowledgements, nextComposer as Composer, BitMaskUtil.updateChangedFlags(changed or 1))
            Unit
        }
    }
}

/**
 * The grid item body for the preview. It passes 0 as changed so that CurrentFloatingIconPreview
 * compares all three of its arguments itself.
 */
private fun currentIconPreviewSection(
    settings: FloatingIconSettings,
    customIconBytes: ByteArray?,
    acknowledgements: Map<FloatingIconHost, FloatingIconAck>,
    item: LazyGridItemScope,
    parentComposer: Composer,
    changed: Int,
): Unit {
    val composer = parentComposer as Composer
    // Runs unless changed has bit 16 set and bit 1 clear. In that case the previous output is kept
    // through skipToGroupEnd.
    if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
        CurrentFloatingIconPreview(settings, customIconBytes, acknowledgements, composer, 0)
    } else {
        composer.skipToGroupEnd()
    }
    return Unit
}

/**
 * One tappable row of the action card: an icon, a spacer, then a weighted column with a title and
 * a subtitle. The tint comes from the caller unless bit 0x10 of defaults asks for the default.
 */
private fun FloatingIconActionRow(
    icon: ListStyle,
    title: String,
    subtitle: String,
    onClick: Action,
    tint: Long,
    parentComposer: Composer,
    changed: Int,
    defaults: Int,
) {
    // A local copy, because the defaults block below may replace the tint with the accent color,
    // and the restart block must receive the value that was actually used.
    var tintColor = tint
    val composer = parentComposer as Composer
    composer.startRestartGroup(-54308792)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(icon)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(subtitle)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // When bit 0x10 of defaults is set, the tint slot is marked unchanged (8192) without
        // comparing, because the caller's value is ignored anyway.
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(tintColor)) 16384 else 8192)
    }
    // Mask 0x2493 keeps bit 1 plus the low bit of each of the five slots. 9362 is 2 + 16 + 128 +
    // 1024 + 8192, meaning every slot reports unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        composer.startDefaults()
        // On a restart whose defaults are still valid, the defaults group is skipped. In either
        // branch a defaulted tint has its slot bits cleared with 0xe000.inv(), so drawIcon below
        // receives no change information for it.
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else if ((defaults and 0x10) != 0) {
            // Default tint is the accent color.
            tintColor = AppTheme.colors.accent
            dirty = dirty and 0xe000.inv()
        }
        composer.endDefaults()
        // Full width with a minimum height of 68, clickable through onClick, then padded by 16 and
        // 12. Because the padding is applied outside the clickable area, the padded margin is not
        // part of the tap target.
        val rowModifier = Paddings.padded(Modifiers.clickable(Modifiers.sizeIn(SizeModifiers.FILL_MAX_WIDTH, Float.NaN, 68.0F, Float.NaN, Float.NaN), true, onClick), 16.0F, 12.0F)
        val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier)
        val nodeFactory = Keys.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = Keys.SET_MEASURE_POLICY
        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
        val setLocals = Keys.SET_LOCALS
        NodeUpdater.set(setLocals, composer, rowLocals)
        val setCompositeHash = Keys.SET_KEY_HASH
        NodeUpdater.set(setCompositeHash, composer, rowHash)
        val resetHash = Keys.APPLY_KEY_HASH
        NodeUpdater.initDefault(composer, resetHash)
        val setModifier = Keys.SET_MODIFIER
        NodeUpdater.set(setModifier, composer, rowNodeModifier)
        val iconModifier = Modifiers.size(Modifier.EMPTY, 24.0F)
        // The shift by 3 realigns parent slots for the child calls. The tint bits at 0xe000 land
        // at 0x1c00 for drawIcon, and the title bits at 0x70 land at 0xe for the title text; for
        // example, a title marked changed (32) becomes 4.
        val shiftedDirty = dirty shr 3
        // The icon's own slot bits pass through unchanged, and 0x1b0 marks the null description
        // and the fixed modifier as static.
        Drawing.drawIcon(icon, null, iconModifier, tintColor, composer, (dirty and 0xe) or 0x1b0 or (shiftedDirty and 0x1c00), 0)
        Drawing.draw(Modifiers.width(Modifier.EMPTY, 14.0F), composer, 0)
        val textModifier = LayoutWeight(1.0F, true)
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnNodeModifier = ModifierMaterializer.materialize(composer, textModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
        NodeUpdater.set(setLocals, composer, columnLocals)
        Updaters.updateKeyHash(columnHash, composer, setCompositeHash, resetHash)
        NodeUpdater.set(setModifier, composer, columnNodeModifier)
        Logger.log(title, null, AppTheme.colors.textPrimary, ComposeViews.packIntAsFloat(16), FontWeight.SEMI_BOLD, null, 0L, 0L, 0, false, 0, 0, null, composer, (shiftedDirty and 0xe) or 0x186000, 0, 262058)
        // Shifting by 6 moves the subtitle slot at 0x1c0 down to 0x7, and masking with 0xe keeps
        // its change bits for the subtitle text.
        Logger.log(subtitle, null, AppTheme.colors.textSecondary, ComposeViews.packIntAsFloat(13), null, null, 0L, 0L, 2, false, 2, 0, null, composer, ((dirty shr 6) and 0xe) or 0x6000, 24960, 241642)
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block re-passes the resolved tint together with the original defaults mask,
        // so a defaulted row resolves its tint again on the next pass.
        val finalTint = tintColor
        scope.updateScope { nextComposer, _ ->
            FloatingIconActionRow(icon, title, subtitle, onClick, finalTint, nextComposer as Composer, BitMaskUtil.updateChangedFlags(changed or 1), defaults)
            Unit
        }
    }
}

/**
 * Stacks a search field, a row of category chips and a row of source chips, with 8 units between
 * them and 10 units of top padding. Each chip reports its choice through the matching callback,
 * and the bar keeps no state of its own.
 */
private fun FloatingIconFilterBar(
    query: String,
    onQueryChange: (Any?) -> Any?,
    categories: List<String>,
    selectedCategory: String,
    onCategoryChange: (Any?) -> Any?,
    source: IconSourceFilter,
    onSourceChange: (Any?) -> Any?,
    parentComposer: Composer,
    changed: Int,
) {
    var dirty = changed
    val centerVertically = Alignments.CENTER_VERTICALLY
    val composer = parentComposer as Composer
    composer.startRestartGroup(193262857)
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(query)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onQueryChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(categories) else composer.changedInstance(categories)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(selectedCategory)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onCategoryChange)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(source.ordinal)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSourceChange)) 1048576 else 524288)
    }
    // Mask 0x92493 keeps bit 1 plus the low bit of all seven slots. 599186 is 0x92492, the value
    // when every slot reports unchanged.
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        val columnSpacing = ArrangementSpec(8.0F, true, SpacingAlignment(3))
        val columnModifier = Paddings.padding(Modifier.EMPTY, 0.0F, 10.0F, 0.0F, 0.0F, 13)
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(columnSpacing, Alignments.START, composer, 6)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnNodeModifier = ModifierMaterializer.materialize(composer, columnModifier)
        val nodeFactory = Keys.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = Keys.SET_MEASURE_POLICY
        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
        val setLocals = Keys.SET_LOCALS
        NodeUpdater.set(setLocals, composer, columnLocals)
        val setCompositeHash = Keys.SET_KEY_HASH
        NodeUpdater.set(setCompositeHash, composer, columnHash)
        val resetHash = Keys.APPLY_KEY_HASH
        NodeUpdater.initDefault(composer, resetHash)
        val setModifier = Keys.SET_MODIFIER
        NodeUpdater.set(setModifier, composer, columnNodeModifier)
        // The query and onQueryChange slot bits (0xe and 0x70) are passed straight through, so the
        // field can skip when neither changed.
        TextInputs.textField(query, onQueryChange, SizeModifiers.FILL_MAX_WIDTH, FloatingIconPageLambdas.searchPlaceholder, true, composer,
            (dirty and 0xe) or 0x180180 or (dirty and 0x70))
        // Both chip rows are wrapped in Modifiers.scroll with their own remembered scroll state.
        val categoryRowModifier = Modifiers.scroll(Modifier.EMPTY, Scrolling.rememberScrollState(composer), false, true)
        val categoryRowPolicy = RowLayouts.rowMeasurePolicy(ArrangementSpec(6.0F, true, SpacingAlignment(3)), centerVertically, composer, 6)
        val categoryRowHash = composer.compoundKeyHash.hashCode()
        val categoryRowLocals = composer.currentCompositionLocalMap()
        val categoryRowNodeModifier = ModifierMaterializer.materialize(composer, categoryRowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setMeasurePolicy, composer, categoryRowPolicy)
        NodeUpdater.set(setLocals, composer, categoryRowLocals)
        Updaters.updateKeyHash(categoryRowHash, composer, setCompositeHash, resetHash)
        NodeUpdater.set(setModifier, composer, categoryRowNodeModifier)
        composer.startReplaceGroup(2103113832)
        val empty = Composer.EMPTY
        // One chip per category, selected when its text equals selectedCategory. An empty list
        // draws no chips.
        for (category in categories) {
            val selected = selectedCategory == category
            // The click handler is cached per chip. It is rebuilt when the category text differs
            // from the last pass, or when the onCategoryChange slot reads exactly 16384 (changed);
            // with 8192 (unchanged) and the same text the stored handler is reused.
            val invalid = ((dirty and 0xe000) == 16384) or composer.changed(category)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === empty) {
                onClick = Action { onCategorySelected(onCategoryChange, category) }
                composer.updateRememberedValue(onClick)
            }
            // The chip label is drawn by drawFilterLabel inside a remembered composable lambda.
            FilterChips.filterChip(selected, onClick as Action, ComposableLambdas.rememberComposableLambda(1443750738, { labelComposer: Any?, labelChanged: Any? -> drawFilterLabel(category, labelComposer as Composer, labelChanged as Int) }, composer),
                null, false, null, null, null, null, null, null, composer, 384)
        }
        composer.endGroup(false)
        composer.endGroup(true)
        val sourceRowModifier = Modifiers.scroll(Modifier.EMPTY, Scrolling.rememberScrollState(composer), false, true)
        val sourceRowPolicy = RowLayouts.rowMeasurePolicy(ArrangementSpec(6.0F, true, SpacingAlignment(3)), centerVertically, composer, 6)
        val sourceRowHash = composer.compoundKeyHash.hashCode()
        val sourceRowLocals = composer.currentCompositionLocalMap()
        val sourceRowNodeModifier = ModifierMaterializer.materialize(composer, sourceRowModifier)
        val sourceNodeFactory = Keys.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(sourceNodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(Keys.SET_MEASURE_POLICY, composer, sourceRowPolicy)
        NodeUpdater.set(Keys.SET_LOCALS, composer, sourceRowLocals)
        NodeUpdater.set(Keys.SET_KEY_HASH, composer, sourceRowHash)
        NodeUpdater.initDefault(composer, Keys.APPLY_KEY_HASH)
        NodeUpdater.set(Keys.SET_MODIFIER, composer, sourceRowNodeModifier)
        composer.startReplaceGroup(2058645010)
        // Only these three source options are offered, and in this order; each pairs a filter
        // value with its chip label.
        val sourceOptions = arrayOf(
            Pair(IconSourceFilter.ALL, "全部来源"),
            Pair(IconSourceFilter.BUILT_IN, "项目内置"),
            Pair(IconSourceFilter.LOCAL_IMAGE, "本地图片"),
        )
        for (option in listOf(*sourceOptions)) {
            val optionSource = option.first
            val optionLabel = option.second
            val selected = source == optionSource
            // As with categories, but keyed by the option's ordinal and by the onSourceChange
            // slot, which must read exactly 1048576 to count as changed.
            val invalid = ((dirty and 0x380000) == 1048576) or composer.changed(optionSource.ordinal)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === empty) {
                onClick = Action { onSourceSelected(onSourceChange, optionSource) }
                composer.updateRememberedValue(onClick)
            }
            FilterChips.filterChip(selected, onClick as Action, ComposableLambdas.rememberComposableLambda(114793554, { labelComposer: Any?, labelChanged: Any? -> drawSourceLabel(optionLabel, labelComposer as Composer, labelChanged as Int) }, composer),
                null, false, null, null, null, null, null, null, composer, 384)
        }
        // These three calls close the option loop's replace group, the source row node, and then
        // the outer column node.
        composer.endGroup(false)
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer, _ ->
            FloatingIconFilterBar(query, onQueryChange, categories, selectedCategory, onCategoryChange, source, onSourceChange, nextComposer as Composer, BitMaskUtil.updateChangedFlags(changed or 1))
            Unit
        }
    }
}

/**
 * The grid item for the filter panel: a heading, the filter bar wired to the three state holders,
 * and a line with the number of presets shown.
 */
private fun filterSection(
    categories: List<String>,
    filteredPresets: List<ItemData>,
    queryState: MutableState,
    categoryState: MutableState,
    sourceState: MutableState,
    item: LazyGridItemScope,
    parentComposer: Composer,
    changed: Int,
): Unit {
    val composer = parentComposer as Composer
    if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
        // Padded by 8 at the top and 2 at the bottom. The trailing 5 is a mask passed along with
        // the four padding values.
        val sectionModifier = Paddings.padding(Modifier.EMPTY, 0.0F, 8.0F, 0.0F, 2.0F, 5)
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnNodeModifier = ModifierMaterializer.materialize(composer, sectionModifier)
        val nodeFactory = Keys.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(Keys.SET_MEASURE_POLICY, composer, columnPolicy)
        NodeUpdater.set(Keys.SET_LOCALS, composer, columnLocals)
        NodeUpdater.set(Keys.SET_KEY_HASH, composer, columnHash)
        NodeUpdater.initDefault(composer, Keys.APPLY_KEY_HASH)
        NodeUpdater.set(Keys.SET_MODIFIER, composer, columnNodeModifier)
        Logger.log("图标样式", null, AppTheme.colors.textPrimary, ComposeViews.packIntAsFloat(18), FontWeight.BOLD, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058)
        // The current values are read from the holders. The callbacks write back into the same
        // holders, so the next pass sees the new value.
        val query = readQuery(queryState)
        var onQueryChange = composer.rememberedValue()
        val empty = Composer.EMPTY
        // Each callback is built only on the first pass and never rebuilt. The holder it writes to
        // is created once by FloatingIconSettingsPage and kept for the page's life.
        if (onQueryChange === empty) {
            onQueryChange = { value: Any? -> updateQuery(queryState, value as String) }
            composer.updateRememberedValue(onQueryChange)
        }
        val category = readSelectedCategory(categoryState)
        var onCategoryChange = composer.rememberedValue()
        if (onCategoryChange === empty) {
            onCategoryChange = { value: Any? -> updateSelectedCategory(categoryState, value as String) }
            composer.updateRememberedValue(onCategoryChange)
        }
        val source = readSelectedSource(sourceState)
        var onSourceChange = composer.rememberedValue()
        if (onSourceChange === empty) {
            onSourceChange = { value: Any? -> updateSelectedSource(sourceState, value as IconSourceFilter) }
            composer.updateRememberedValue(onSourceChange)
        }
        FloatingIconFilterBar(query, onQueryChange as (Any?) -> Any?, categories, category, onCategoryChange as (Any?) -> Any?, source, onSourceChange as (Any?) -> Any?, composer, 1597488)
        // Shows the size of the already filtered list; for example, seven matches read "显示 7 项".
        // The text is offset by 8 at the top.
        Logger.log("显示 ${filteredPresets.size} 项", Paddings.padding(Modifier.EMPTY, 0.0F, 8.0F, 0.0F, 0.0F, 13), AppTheme.colors.textSecondary, ComposeViews.packIntAsFloat(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    return Unit
}

/**
 * Thin wrappers that forward a new value from the filter callbacks to the matching setter.
 */
private fun updateQuery(state: MutableState, value: String): Unit {
    setQuery(state, value)
    return Unit
}

private fun updateSelectedCategory(state: MutableState, value: String): Unit {
    setSelectedCategory(state, value)
    return Unit
}

private fun updateSelectedSource(state: MutableState, value: IconSourceFilter): Unit {
    setSelectedSource(state, value)
    return Unit
}

/**
 * The holders store untyped values. Each reader casts to its expected type and throws
 * ClassCastException if given the wrong holder, for example the source holder passed to readQuery.
 */
private fun readQuery(state: MutableState): String = state.value as String

private fun setQuery(state: MutableState, value: String) {
    state.value = value
}

private fun readSelectedCategory(state: MutableState): String = state.value as String

private fun setSelectedCategory(state: MutableState, value: String) {
    state.value = value
}

private fun readSelectedSource(state: MutableState): IconSourceFilter = state.value as IconSourceFilter

private fun setSelectedSource(state: MutableState, value: IconSourceFilter) {
    state.value = value
}

/**
 * Chip label text at size 12. It is skipped when the low two bits of changed equal 2.
 */
private fun drawFilterLabel(label: String, parentComposer: Composer, changed: Int): Unit {
    val composer = parentComposer as Composer
    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        Logger.log(label, null, 0L, ComposeViews.packIntAsFloat(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126)
    } else {
        composer.skipToGroupEnd()
    }
    return Unit
}

/**
 * Same as drawFilterLabel, used for the source chips.
 */
private fun drawSourceLabel(label: String, parentComposer: Composer, changed: Int): Unit {
    val composer = parentComposer as Composer
    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        Logger.log(label, null, 0L, ComposeViews.packIntAsFloat(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126)
    } else {
        composer.skipToGroupEnd()
    }
    return Unit
}

/**
 * Passes the tapped category to the callback. The return value is discarded.
 */
private fun onCategorySelected(callback: (Any?) -> Any?, category: String): Unit {
    callback.invoke(category)
    return Unit
}

/**
 * Passes the tapped source filter to the callback. The return value is discarded.
 */
private fun onSourceSelected(callback: (Any?) -> Any?, source: IconSourceFilter): Unit {
    callback.invoke(source)
    return Unit
}

/**
 * Public entry point for the page. The caller supplies the current settings, the custom image
 * bytes, the per-host acknowledgements and five callbacks, one of which receives a preset id.
 */
fun FloatingIconSettingsPage(
    settings: FloatingIconSettings,
    customIconBytes: ByteArray?,
    acknowledgements: Map<FloatingIconHost, FloatingIconAck>,
    onBack: Action,
    onSelectPreset: (Any?) -> Any?,
    onImportCustomIcon: Action,
    onApplyIcon: Action,
    onRestoreDefault: Action,
    onDeleteCustomIcons: Action,
    parentComposer: Composer,
    changed: Int,
) {
    var dirty = changed
    val empty = Composer.EMPTY
    val composer = parentComposer as Composer
    composer.startRestartGroup(-810335332)
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.changed(settings) else composer.changedInstance(settings)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(customIconBytes)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(acknowledgements) else composer.changedInstance(acknowledgements)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSelectPreset)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onImportCustomIcon)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onApplyIcon)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRestoreDefault)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDeleteCustomIcons)) 67108864 else 33554432)
    }
    // Mask 0x2492493 keeps bit 1 plus the low bit of all nine slots. 38347922 is 0x2492492, the
    // value when every slot reports unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2492493) != 38347922)) {
        // Three holders are created on the first pass: an empty query, the "全部" category and the
        // ALL source. Consecutive rememberedValue calls return the holders stored by earlier
        // passes, so these blocks must stay in this order.
        var queryHolder = composer.rememberedValue()
        if (queryHolder === empty) {
            queryHolder = StateFactory.mutableStateOf("")
            composer.updateRememberedValue(queryHolder)
        }
        val queryState = queryHolder as MutableState
        var categoryHolder = composer.rememberedValue()
        if (categoryHolder === empty) {
            categoryHolder = StateFactory.mutableStateOf("全部")
            composer.updateRememberedValue(categoryHolder)
        }
        val categoryState = categoryHolder as MutableState
        var sourceHolder = composer.rememberedValue()
        if (sourceHolder === empty) {
            sourceHolder = StateFactory.mutableStateOf(IconSourceFilter.ALL)
            composer.updateRememberedValue(sourceHolder)
        }
        val sourceState = sourceHolder as MutableState
        // The category list is built only on the first pass and kept thereafter, so later catalog
        // changes are not picked up while the page stays composed.
        var categoriesHolder = composer.rememberedValue()
        if (categoriesHolder === empty) {
            val allCategory = listOf("全部")
            val presets = IconCatalog.lazyEntries.value as List<ItemData>
            val presetCategories = ArrayList<String>(CollectionUtils.sizeOrDefault(presets, 10))
            for (preset in presets) {
                presetCategories.add(IconCatalog.labelFor(preset))
            }
            // "全部" always comes first, followed by the distinct labels in sorted order. For
            // example, labels B, A, B yield 全部, A, B.
            categoriesHolder = allCategory + presetCategories.distinct().sorted()
            composer.updateRememberedValue(categoriesHolder)
        }
        val categoryList = categoriesHolder as List<String>
        val query = readQuery(queryState)
        val category = readSelectedCategory(categoryState)
        val source = readSelectedSource(sourceState)
        // The filtered list is keyed on the query text, the category and the source ordinal.
        // Changes to settings alone do not trigger a refilter.
        val filterInvalid = composer.changed(query) or composer.changed(category) or composer.changed(source.ordinal)
        var filteredHolder = composer.rememberedValue()
        if (filterInvalid || filteredHolder === empty) {
            val currentQuery = readQuery(queryState)
            val currentCategory = readSelectedCategory(categoryState)
            val currentSource = readSelectedSource(sourceState)
            // Surrounding whitespace is removed, so a query of only spaces behaves like an empty
            // query and matches everything.
            val needle = currentQuery.trim().toString()
            val matches = ArrayList<ItemData>()
            for (preset in IconCatalog.lazyEntries.value as List<ItemData>) {
                // Ordinal 0 (ALL) passes every preset, and ordinals 1 and 2 compare the preset's
                // source type. Ordinals 3 and 4 are not offered by the filter bar and compare
                // groupCode against fixed codes, while any other ordinal throws.
                val sourceMatch = when (currentSource.ordinal) {
                    0 -> true
                    1 -> preset.source.type == PresetSourceType.BUILT_IN
                    2 -> preset.source.type == PresetSourceType.LOCAL_IMAGE
                    3 -> preset.groupCode == 54340
                    4 -> preset.groupCode == 54126
                    else -> throw NoWhenBranchMatchedException()
                }
                // When the selection equals that hidden value, every category passes. Any other
                // selection must equal categoryOf(preset) exactly.
                val categoryMatch = if (currentCategory != StringDecoder.decodeString(-1110257934810158L)) {
                    IconCatalog.labelFor(preset) == currentCategory
                } else {
                    true
                }
                // Case-insensitive search over the preset's text fields.
                val textMatch = if (needle.length != 0) {
                    // The keywords are joined into one string, so a query can match any keyword.
                    // The numeric id is included as text when present.
                    val keywordText = (preset.keywords as List<Any?>).joinToString(StringDecoder.decodeString(-1110270819712046L))
                    val numericText = preset.numericId?.toString()
                    val searchFields = arrayOf(preset.title, preset.resourceName, keywordText, numericText, preset.description, preset.note)
                    // Null fields are dropped before matching, so a preset with no description or
                    // note is still searched on its other fields.
                    val candidates = searchFields.filterNotNull()
                    // The match ignores case. For example, the needle "MIC" matches a title
                    // containing "mic".
                    candidates.any { it.contains(needle, true) }
                } else {
                    true
                }
                // A preset is kept only if it passes the source, category and text checks. It
                // keeps its catalog order.
                if (sourceMatch && categoryMatch && textMatch) {
                    matches.add(preset)
                }
            }
            composer.updateRememberedValue(matches)
            filteredHolder = matches
        }
        val filteredPresets = filteredHolder as List<ItemData>
        // The system-bar top inset and the navigation-bar bottom inset are read here. They pad the
        // header and the end of the grid.
        val topInset = InsetsPadding.asPaddingValues(SystemInsets.current(composer).systemBars, composer).top
        val bottomInset = InsetsPadding.asPaddingValues(SystemInsets.current(composer).navigationBars, composer).bottom
        val fillMaxSize = Modifiers.fillMaxSize(Modifier.EMPTY, 1.0F)
        val pageModifier = Modifiers.background(fillMaxSize, AppTheme.colors.background, Drawing.RECTANGLE_SHAPE)
        val verticalArrangement = Arrangements.TOP
        val startAlignment = Alignments.START
        val pagePolicy = ColumnLayouts.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
        val pageHash = composer.compoundKeyHash.hashCode()
        val pageLocals = composer.currentCompositionLocalMap()
        val pageNodeModifier = ModifierMaterializer.materialize(composer, pageModifier)
        val nodeFactory = Keys.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = Keys.SET_MEASURE_POLICY
        NodeUpdater.set(setMeasurePolicy, composer, pagePolicy)
        val setLocals = Keys.SET_LOCALS
        NodeUpdater.set(setLocals, composer, pageLocals)
        val setCompositeHash = Keys.SET_KEY_HASH
        NodeUpdater.set(setCompositeHash, composer, pageHash)
        val resetHash = Keys.APPLY_KEY_HASH
        NodeUpdater.initDefault(composer, resetHash)
        val setModifier = Keys.SET_MODIFIER
        NodeUpdater.set(setModifier, composer, pageNodeModifier)
        // The header's top padding adds 4 to the system-bar inset, so the back button and title
        // sit below the bars.
        val headerModifier = Modifiers.padding(SizeModifiers.FILL_MAX_WIDTH, 8.0F, topInset + 4.0F, 18.0F, 6.0F)
        val headerPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48)
        val headerHash = composer.compoundKeyHash.hashCode()
        val headerLocals = composer.currentCompositionLocalMap()
        val headerNodeModifier = ModifierMaterializer.materialize(composer, headerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setMeasurePolicy, composer, headerPolicy)
        NodeUpdater.set(setLocals, composer, headerLocals)
        Updaters.updateKeyHash(headerHash, composer, setCompositeHash, resetHash)
        NodeUpdater.set(setModifier, composer, headerNodeModifier)
        // Shifting dirty by 9 and masking with 0xe moves the onBack slot bits into the first slot
        // of the button call.
        ActionButtons.iconButton(onBack, null, false, FloatingIconPageLambdas.backIcon, composer, ((dirty shr 9) and 0xe) or 0x180000, 62)
        val titleModifier = LayoutWeight(1.0F, true)
        val titlePolicy = ColumnLayouts.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
        val titleHash = composer.compoundKeyHash.hashCode()
        val titleLocals = composer.currentCompositionLocalMap()
        val titleNodeModifier = ModifierMaterializer.materialize(composer, titleModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setMeasurePolicy, composer, titlePolicy)
        NodeUpdater.set(setLocals, composer, titleLocals)
        Updaters.updateKeyHash(titleHash, composer, setCompositeHash, resetHash)
        NodeUpdater.set(setModifier, composer, titleNodeModifier)
        Logger.log("悬浮窗图标", null, AppTheme.colors.textPrimary, ComposeViews.packIntAsFloat(24), FontWeight.BOLD, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058)
        // The subtitle counts the IconCatalog entries and the FloatingIconCatalog icons.
        Logger.log("${IconCatalog.entries.size} 种内置 · ${FloatingIconCatalog.icons.size} 个本地图片", null,
            AppTheme.colors.textSecondary, ComposeViews.packIntAsFloat(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
        composer.endGroup(true)
        composer.endGroup(true)
        // The grid columns are set by GridCells with 112, and there is 10 units of spacing in both
        // directions.
        val gridCells = GridCells(112.0F)
        // The grid's bottom padding is the navigation-bar inset plus 28, so the last row can
        // scroll clear of the bar.
        val gridPadding = InsetsPadding.Values(18.0F, 8.0F, 18.0F, bottomInset + 28.0F)
        val horizontalSpacing = ArrangementSpec(10.0F, true, SpacingAlignment(3))
        val verticalSpacing = ArrangementSpec(10.0F, true, SpacingAlignment(3))
        // The content lambda is rebuilt when any input differs. The settings, acknowledgement and
        // callback slots must read exactly their "changed" value; for example, (dirty and 0xe) ==
        // 4 for settings, or the instance check when bit 8 or 0x200 is set. The category and
        // filtered lists are checked by instance, and the three state holders are left out because
        // they never change.
        val contentInvalid = ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.changedInstance(settings)) or composer.changedInstance(customIconBytes) or
            ((dirty and 0x380) == 256 || (dirty and 0x200) != 0 && composer.changedInstance(acknowledgements)) or composer.changedInstance(categoryList) or
            composer.changedInstance(filteredPresets) or ((0xe000 and dirty) == 16384) or ((0x70000 and dirty) == 131072) or
            ((0x380000 and dirty) == 1048576) or ((0x1c00000 and dirty) == 8388608) or ((0xe000000 and dirty) == 67108864)
        var contentHolder = composer.rememberedValue()
        if (contentInvalid || contentHolder === empty) {
            // The lambda captures the current lists and callbacks, and it declares the grid items
            // each time the grid runs it.
            val content = { gridScope: Any? ->
                floatingIconGridContent(filteredPresets, settings, customIconBytes, acknowledgements, categoryList, queryState, categoryState,
                    sourceState, onSelectPreset, onImportCustomIcon, onApplyIcon, onRestoreDefault, onDeleteCustomIcons, gridScope as LazyGridScope)
            }
            composer.updateRememberedValue(content)
            contentHolder = content
        }
        LazyGrids.verticalGrid(gridCells, fillMaxSize, null, gridPadding, verticalSpacing, horizontalSpacing, null, false, null, contentHolder as (Any?) -> Any?, composer, 1769520, 916)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer, _ ->
            FloatingIconSettingsPage(settings, customIconBytes, acknowledgements, onBack, onSelectPreset, onImportCustomIcon, onApplyIcon,
                onRestoreDefault, onDeleteCustomIcons, nextComposer as Composer, BitMaskUtil.updateChangedFlags(changed or 1))
            Unit
        }
    }
}

/**
 * Declares the grid items in a fixed order: the preview, the filter panel, one card per filtered
 * preset, a no-results row only when the list is empty, and the action card. Every item except the
 * preset cards spans the full row.
 */
private fun floatingIconGridContent(
    filteredPresets: List<ItemData>,
    settings: FloatingIconSettings,
    customIconBytes: ByteArray?,
    acknowledgements: Map<FloatingIconHost, FloatingIconAck>,
    categories: List<String>,
    queryState: MutableState,
    categoryState: MutableState,
    sourceState: MutableState,
    onSelectPreset: (Any?) -> Any?,
    onImportCustomIcon: Action,
    onApplyIcon: Action,
    onRestoreDefault: Action,
    onDeleteCustomIcons: Action,
    gridScope: LazyGridScope,
): Unit {
    gridScope.item("current-preview", { spanScope: Any? -> previewItemSpan(spanScope as LazyGridItemSpanScope) },
        Action4(342406426, true, { item: LazyGridItemScope, itemComposer: Composer, itemChanged: Int ->
            currentIconPreviewSection(settings, customIconBytes, acknowledgements, item, itemComposer, itemChanged)
        }))
    gridScope.item("catalog-title", { spanScope: Any? -> catalogTitleItemSpan(spanScope as LazyGridItemSpanScope) },
        Action4(-1884999471, true, { item: LazyGridItemScope, itemComposer: Composer, itemChanged: Int ->
            filterSection(categories, filteredPresets, queryState, categoryState, sourceState, item, itemComposer, itemChanged)
        }))
    val presetCount = filteredPresets.size
    // Preset cards are keyed by preset id, so two presets with the same id would produce two items
    // with one key.
    val presetKey = { index: Any? -> filteredPresets[index as Int].id }
    // Every preset card returns a null content type.
    val presetContentType = { _: Any? -> null }
    val presetContent = Action4(-1117249557, true, { item: LazyGridItemScope, index: Int, itemComposer: Composer, itemChanged: Int ->
        presetGridItem(filteredPresets, settings, onSelectPreset, index, itemComposer)
    })
    gridScope.items(presetCount, presetKey, presetContentType, presetContent)
    // Shown only when no preset passed the filters. It sits between the empty card range and the
    // action card.
    if (filteredPresets.isEmpty()) {
        gridScope.item("no-results", { spanScope: Any? -> noResultsItemSpan(spanScope as LazyGridItemSpanScope) }, FloatingIconPageLambdas.noResults)
    }
    gridScope.item("custom-actions", { spanScope: Any? -> customActionsItemSpan(spanScope as LazyGridItemSpanScope) },
        Action4(-1307803758, true, { item: LazyGridItemScope, itemComposer: Composer, itemChanged: Int ->
            customActionsSection(settings, onImportCustomIcon, onApplyIcon, onRestoreDefault, onDeleteCustomIcons, item, itemComposer, itemChanged)
        }))
    return Unit
}

/**
 * Draws one preset card. A preset counts as selected only when the current icon is not custom and
 * its presetId equals the preset's id.
 */
private fun presetGridItem(
    presets: List<ItemData>,
    settings: FloatingIconSettings,
    onSelectPreset: (Any?) -> Any?,
    index: Int,
    parentComposer: Composer,
): Unit {
    val preset = presets[index]
    val selected = !settings.icon.isCustom() && settings.icon.presetId == preset.id
    // A new click Action is built on every call and the card receives changed 0, so the card
    // compares its arguments itself. Tapping passes preset.id to onSelectPreset.
    FloatingPresetCard(preset, selected, Action { onSelectPreset.invoke(preset.id) }, parentComposer, 0)
    return Unit
}

/**
 * The grid item for the action card: a heading, then four action rows separated by dividers. The
 * rows forward to import, apply, restore-default and delete-all callbacks.
 */
private fun customActionsSection(
    settings: FloatingIconSettings,
    onImportCustomIcon: Action,
    onApplyIcon: Action,
    onRestoreDefault: Action,
    onDeleteCustomIcons: Action,
    item: LazyGridItemScope,
    parentComposer: Composer,
    changed: Int,
): Unit {
    val composer = parentComposer as Composer
    if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
        val sectionModifier = Paddings.padding(Modifier.EMPTY, 0.0F, 10.0F, 0.0F, 0.0F, 13)
        val verticalArrangement = Arrangements.TOP
        val startAlignment = Alignments.START
        val sectionPolicy = ColumnLayouts.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
        val sectionHash = composer.compoundKeyHash.hashCode()
        val sectionLocals = composer.currentCompositionLocalMap()
        val sectionNodeModifier = ModifierMaterializer.materialize(composer, sectionModifier)
        val nodeFactory = Keys.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = Keys.SET_MEASURE_POLICY
        NodeUpdater.set(setMeasurePolicy, composer, sectionPolicy)
        val setLocals = Keys.SET_LOCALS
        NodeUpdater.set(setLocals, composer, sectionLocals)
        val setCompositeHash = Keys.SET_KEY_HASH
        NodeUpdater.set(setCompositeHash, composer, sectionHash)
        val resetHash = Keys.APPLY_KEY_HASH
        NodeUpdater.initDefault(composer, resetHash)
        val setModifier = Keys.SET_MODIFIER
        NodeUpdater.set(setModifier, composer, sectionNodeModifier)
        val headingModifier = Paddings.padding(Modifier.EMPTY, 2.0F, 0.0F, 0.0F, 8.0F, 6)
        Logger.log("自定义与同步", headingModifier, AppTheme.colors.textSecondary, ComposeViews.packIntAsFloat(13), FontWeight.SEMI_BOLD, null, 0L, 0L, 0, false, 0, 0,
            null, composer, 1597494, 0, 262056)
        val cardModifier = Modifiers.background(Modifiers.clip(SizeModifiers.FILL_MAX_WIDTH, RoundedShapes.rounded(8.0F)), AppTheme.colors.surface, Drawing.RECTANGLE_SHAPE)
        val cardPolicy = ColumnLayouts.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
        val cardHash = composer.compoundKeyHash.hashCode()
        val cardLocals = composer.currentCompositionLocalMap()
        val cardNodeModifier = ModifierMaterializer.materialize(composer, cardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setMeasurePolicy, composer, cardPolicy)
        NodeUpdater.set(setLocals, composer, cardLocals)
        Updaters.updateKeyHash(cardHash, composer, setCompositeHash, resetHash)
        NodeUpdater.set(setModifier, composer, cardNodeModifier)
        FloatingIconActionRow(Icons.add(), "导入自定义图标",
            if (settings.icon.isCustom()) "当前已选择 · " + settings.icon.customImageId.takeLast(12)
            else "PNG/JPEG/静态 WebP，最大 1 MiB、32–1024 px", onImportCustomIcon, 0L, composer, 48, 16)
        Drawing.divider(null, 0.0F, AppTheme.colors.divider, composer, 0, 3)
        FloatingIconActionRow(Icons.check(), "应用当前图标", "重新广播到微信和 QQ", onApplyIcon, 0L, composer, 432, 16)
        Drawing.divider(null, 0.0F, AppTheme.colors.divider, composer, 0, 3)
        FloatingIconActionRow(Icons.refresh(), "恢复默认悬浮窗图标", "切换到经典麦克风，自定义文件继续保留",
            onRestoreDefault, 0L, composer, 432, 16)
        Drawing.divider(null, 0.0F, AppTheme.colors.divider, composer, 0, 3)
        // Only the delete row passes defaults 0, so its danger tint is used as given instead of
        // the accent.
        FloatingIconActionRow(Icons.delete(), "删除自定义图标", "切换到默认图标后删除全部自定义图标文件",
            onDeleteCustomIcons, AppTheme.colors.danger, composer, 432, 0)
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    return Unit
}

/**
 * A selectable preset card: a thumbnail, the title, a resource line for local-image presets, the
 * category label, and then either a "selected" badge or a spacer of the same height.
 */
fun FloatingPresetCard(preset: ItemData, selected: Boolean, onClick: Action, parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-1235669441)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(preset) else composer.changedInstance(preset)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val context = composer.consume(ContextKeys.LOCAL_CONTEXT) as Context
        // The thumbnail is rendered at 192 px and kept until the preset id changes. A card reused
        // for another preset therefore re-renders its image.
        val idChanged = composer.changed(preset.id)
        var remembered = composer.rememberedValue()
        if (idChanged || remembered === Composer.EMPTY) {
            val bitmap = FloatingEntryIconRenderer.render(context, preset.id, 192)
            remembered = ImageHandle(bitmap)
            composer.updateRememberedValue(remembered)
        }
        val thumbnail = remembered as ImageHandle
        val shape = RoundedShapes.rounded(8.0F)
        // A selected card gets an accent border 2 units wide and an accent background at 0.08
        // alpha. An unselected card gets a divider-colored border 1 unit wide and the surface
        // background.
        val borderColor = if (selected) AppTheme.colors.accent else AppTheme.colors.divider
        val cardModifier = Paddings.paddingAll(Modifiers.clickable(Modifiers.border(Modifiers.background(Modifiers.clip(SizeModifiers.FILL_MAX_WIDTH, shape), if (selected) ColorConstants.withAlpha(0.08F, AppTheme.colors.accent) else AppTheme.colors.surface, Drawing.RECTANGLE_SHAPE),
            if (selected) 2.0F else 1.0F, borderColor, shape), true, onClick), 10.0F)
        val cardPolicy = ColumnLayouts.columnMeasurePolicy(ArrangementSpec(6.0F, true, SpacingAlignment(3)), Alignments.CENTER_HORIZONTALLY, composer, 54)
        val cardHash = composer.compoundKeyHash.hashCode()
        val cardLocals = composer.currentCompositionLocalMap()
        val cardNodeModifier = ModifierMaterializer.materialize(composer, cardModifier)
        val nodeFactory = Keys.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = Keys.SET_MEASURE_POLICY
        NodeUpdater.set(setMeasurePolicy, composer, cardPolicy)
        val setLocals = Keys.SET_LOCALS
        NodeUpdater.set(setLocals, composer, cardLocals)
        val setCompositeHash = Keys.SET_KEY_HASH
        NodeUpdater.set(setCompositeHash, composer, cardHash)
        val resetHash = Keys.APPLY_KEY_HASH
        NodeUpdater.initDefault(composer, resetHash)
        val setModifier = Keys.SET_MODIFIER
        NodeUpdater.set(setModifier, composer, cardNodeModifier)
        Drawing.image(thumbnail, preset.contentDescription, Modifiers.clip(Modifiers.size(Modifier.EMPTY, 68.0F), RoundedShapes.rounded(50.0F)), ContentScale.FIT, composer, 24576)
        Logger.log(preset.title, null, AppTheme.colors.textPrimary, ComposeViews.packIntAsFloat(14), FontWeight.SEMI_BOLD, null, 0L, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578)
        // Each branch opens its own replace group with a distinct key, even the empty one, so
        // switching between a local-image preset and a built-in one swaps the whole group.
        if (preset.source.type == PresetSourceType.LOCAL_IMAGE) {
            composer.startReplaceGroup(-968214596)
            Logger.log(preset.resourceName + " · APK 本地资源", null, AppTheme.colors.textSecondary,
                ComposeViews.packIntAsFloat(10), null, null, 0L, 0L, 2, false, 2, 0, null, composer, 24576, 24960, 241642)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-967961543)
            composer.endGroup(false)
        }
        // The category text comes from IconCatalog.labelFor, the same function used to build and
        // match the category chips.
        Logger.log(IconCatalog.labelFor(preset), null, AppTheme.colors.textSecondary, ComposeViews.packIntAsFloat(10), null, null, 0L, 0L, 2, false, 1, 0, null, composer, 24576, 24960,
            241642)
        // The badge row is 16 units high, matching the spacer in the other branch, so selecting a
        // card does not change its height.
        if (selected) {
            composer.startReplaceGroup(-967680807)
            val badgeModifier = Modifiers.height(Modifier.EMPTY, 16.0F)
            val badgePolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48)
            val badgeHash = composer.compoundKeyHash.hashCode()
            val badgeLocals = composer.currentCompositionLocalMap()
            val badgeNodeModifier = ModifierMaterializer.materialize(composer, badgeModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, composer, badgePolicy)
            NodeUpdater.set(setLocals, composer, badgeLocals)
            Updaters.updateKeyHash(badgeHash, composer, setCompositeHash, resetHash)
            NodeUpdater.set(setModifier, composer, badgeNodeModifier)
            Drawing.drawIcon(Icons.check(), null, Modifiers.size(Modifier.EMPTY, 14.0F), AppTheme.colors.accent, composer, 432, 0)
            Drawing.draw(Modifiers.width(Modifier.EMPTY, 3.0F), composer, 0)
            Logger.log("已选择", null, AppTheme.colors.accent, ComposeViews.packIntAsFloat(10), FontWeight.SEMI_BOLD, null, 0L, 0L, 0, false, 0, 0, null, composer,
                1597446, 0, 262058)
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            // Keeps the card height stable when the badge is hidden.
            composer.startReplaceGroup(-966996637)
            Drawing.draw(Modifiers.height(Modifier.EMPTY, 16.0F), composer, 0)
            composer.endGroup(false)
        }
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer, _ ->
            FloatingPresetCard(preset, selected, onClick, nextComposer as Composer, BitMaskUtil.updateChangedFlags(changed or 1))
            Unit
        }
    }
}

/**
 * The preview, filter, no-results and action items each span maxLineSpan, so they take a full row
 * above and below the preset cards.
 */
private fun previewItemSpan(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)

private fun catalogTitleItemSpan(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)

private fun noResultsItemSpan(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)

private fun customActionsItemSpan(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)

/**
 * Builds one host's status line. The acknowledgement's status is reported only when the
 * acknowledgement refers to the selection currently in settings.
 */
private fun floatingAckLabel(
    label: String,
    host: FloatingIconHost,
    settings: FloatingIconSettings,
    acknowledgements: Map<FloatingIconHost, FloatingIconAck>,
): String {
    // A host with no entry in the map shows the waiting text from the final return.
    val ack = acknowledgements[host]
    if (ack != null) {
        val expected = settings.icon.normalized()
        // The presetId, revision and customImageId must all equal those of the normalized
        // selection. For example, an acknowledgement left over from an older revision falls
        // through to the waiting text.
        if (ack.presetId == expected.presetId && ack.revision == expected.revision && ObjectUtils.areEqual(ack.customImageId, expected.customImageId)) {
            // Status ordinals 0 through 3 map to waiting, installed, effective and failed. Any
            // other ordinal throws.
            return when (ack.status.ordinal) {
                0 -> "$label：等待宿主确认"
                1 -> "$label：资源已安装，等待渲染"
                2 -> "$label：已生效"
                // A blank failure message is shown as "UNKNOWN".
                3 -> "$label：失败 ${ack.message.ifBlank { "UNKNOWN" }}"
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
    return "$label：等待宿主确认"
}

/**
 * Groups by DefaultStyles2 ordinal over 0 through 24. Reordering glyphs regroups them, and ordinal 25
 * or above throws.
 */
private fun presetCategory(glyph: DefaultStyles2): String = when (glyph.ordinal) {
    0, 1, 2, 4, 5, 23 -> "声音"
    3, 18, 19, 21, 22 -> "自然"
    6, 11, 12, 13 -> "社交"
    7, 10, 14, 15 -> "个性"
    8, 9, 16, 17, 20 -> "功能"
    24 -> "参考"
    else -> throw NoWhenBranchMatchedException()
}
