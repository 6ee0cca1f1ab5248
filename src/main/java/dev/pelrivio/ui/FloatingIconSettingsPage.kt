package dev.pelrivio.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import dev.pelrivio.runtime.config.FloatingEntryIconRenderer
import unnamed.AppTheme
import unnamed.FloatingIconAck
import unnamed.FloatingIconCatalog
import unnamed.FloatingIconHost
import unnamed.FloatingIconPreset
import unnamed.FloatingIconSettings
import unnamed.IconSourceFilter
import unnamed.LocalIconImages
import unnamed.PresetGlyph
import unnamed.PresetSourceType
import unnamed.a73
import unnamed.ap
import unnamed.b30
import unnamed.bp2
import unnamed.c05
import unnamed.c9
import unnamed.ce4
import unnamed.ck2
import unnamed.cl3
import unnamed.ct4
import unnamed.cv5
import unnamed.d1
import unnamed.d94
import unnamed.dd0
import unnamed.ea5
import unnamed.eg0
import unnamed.f22
import unnamed.fd0
import unnamed.fj2
import unnamed.fk2
import unnamed.fp2
import unnamed.fu5
import unnamed.g33
import unnamed.gl0
import unnamed.gm3
import unnamed.gt2
import unnamed.hb2
import unnamed.hl1
import unnamed.hn1
import unnamed.in1
import unnamed.io_2
import unnamed.jh1
import unnamed.jj1
import unnamed.jw2
import unnamed.mv1
import unnamed.ns5
import unnamed.o80
import unnamed.p7
import unnamed.p80
import unnamed.pj2
import unnamed.po5
import unnamed.qq2
import unnamed.r7
import unnamed.rv2
import unnamed.sj2
import unnamed.tc0
import unnamed.tj1
import unnamed.tp2
import unnamed.tv1
import unnamed.u50
import unnamed.ub0
import unnamed.uj2
import unnamed.v01
import unnamed.v80
import unnamed.ve4
import unnamed.vz4
import unnamed.w70
import unnamed.x44
import unnamed.x60
import unnamed.y90
import unnamed.yc
import unnamed.yg6
import unnamed.yq0
import unnamed.ze4
import java.util.ArrayList

/**
 * Top preview card: the chosen icon at 88 dp beside its name, plus one acknowledgement line for
 * WECHAT and one for QQ.
 */
private fun CurrentFloatingIconPreview(
    settings: FloatingIconSettings,
    customIconBytes: ByteArray?,
    acknowledgements: Map<FloatingIconHost, FloatingIconAck>,
    parentComposer: fd0,
    changed: Int,
) {
    val composer = parentComposer as hl1
    composer.Y(-113660366)
    // Each parameter owns a three-bit slot: settings at 0x6, customIconBytes at 0x30,
    // acknowledgements at 0x180. The slot is filled only when the caller left it zero. Bit 8 or
    // 0x200 picks composer.h over composer.f for that comparison.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(settings) else composer.h(settings)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(customIconBytes)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.f(acknowledgements) else composer.h(acknowledgements)) 256 else 128)
    }
    // 0x93 keeps bit 0 and the low bit of each slot. 146 (0x92) means all three slots read 2 and
    // bit 0 is clear, which is the only case that skips the body.
    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
        val context = composer.j(r7.b) as Context
        val selection = settings.icon
        val presetId = selection.presetId
        val customImageId = selection.customImageId
        // The preview bitmap is rebuilt when the preset, the custom image or its bytes change.
        val invalid = composer.f(presetId) or composer.f(customImageId) or composer.f(customIconBytes)
        var remembered = composer.L()
        if (invalid || remembered === dd0.a) {
            // A custom selection with no bytes falls through to the microphone fallback below. So
            // do bytes BitmapFactory cannot decode, since decodeByteArray returns null then.
            val bitmap = if (settings.icon.isCustom()) {
                if (customIconBytes != null) {
                    BitmapFactory.decodeByteArray(customIconBytes, 0, customIconBytes.size)
                } else {
                    null
                }
            } else {
                // Rendered at 256 px for an 88 dp image; grid cards use 192 px for 68 dp.
                FloatingEntryIconRenderer.render(context, settings.icon.presetId, 256)
            }
            // A null from either source is replaced by rendering "preset_mic" at the same 256 px.
            remembered = bitmap ?: FloatingEntryIconRenderer.render(context, "preset_mic", 256)
            composer.g0(remembered)
        }
        val previewBitmap = remembered as Bitmap
        val cardModifier = f22.U(d94.k(cv5.q(ct4.a, ve4.a(8.0F)), AppTheme.colors.surface, x60.o), 16.0F)
        val rowPolicy = ze4.a(jw2.a, x44.H, composer, 48)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowNodeModifier = p7.A(composer, cardModifier)
        val nodeFactory = tc0.b
        composer.a0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = tc0.e
        bp2.A(composer, setMeasurePolicy, rowPolicy)
        val setLocals = tc0.d
        bp2.A(composer, setLocals, rowLocals)
        val setCompositeHash = tc0.f
        bp2.A(composer, setCompositeHash, rowHash)
        val resetHash = tc0.g
        bp2.w(composer, resetHash)
        val setModifier = tc0.c
        bp2.A(composer, setModifier, rowNodeModifier)
        v01.K(c9(previewBitmap), "当前悬浮窗图标", cv5.q(ct4.h(g33.a, 88.0F), ve4.a), eg0.a, composer, 24624)
        gt2.e(composer, ct4.k(g33.a, 16.0F))
        val textModifier = fj2(1.0F, true)
        val columnPolicy = y90.a(jw2.c, x44.J, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnNodeModifier = p7.A(composer, textModifier)
        composer.a0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.j0()
        }
        bp2.A(composer, setMeasurePolicy, columnPolicy)
        bp2.A(composer, setLocals, columnLocals)
        w70.z(columnHash, composer, setCompositeHash, composer, resetHash)
        bp2.A(composer, setModifier, columnNodeModifier)
        ea5.b("所选图标", null, AppTheme.colors.textSecondary, qq2.r(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122)
        val iconName = if (settings.icon.isCustom()) {
            "自定义图标"
        } else {
            FloatingIconCatalog.presetFor(settings.icon.presetId).title
        }
        ea5.b(iconName, null, AppTheme.colors.textPrimary, qq2.r(20), jh1.A, null, 0L, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578)
        // Each host line is judged against its own acknowledgement; floatingAckLabel decides when
        // an ack counts.
        ea5.b(floatingAckLabel("微信", FloatingIconHost.WECHAT, settings, acknowledgements), null, AppTheme.colors.textSecondary, qq2.r(13), null, null, 0L, qq2.r(18), 0, false, 0, 0, null, composer, 24576, 48, 260074)
        ea5.b(floatingAckLabel("QQ", FloatingIconHost.QQ, settings, acknowledgements), null, AppTheme.colors.textSecondary, qq2.r(13), null, null, 0L, qq2.r(18), 0, false, 0, 0, null, composer, 24576, 48, 260074)
        composer.p(true)
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        // The restart re-invokes with the same arguments and forces bit 0 of changed on.
        scope.d = yc { nextComposer, _ ->
            CurrentFloatingIconPreview(settings, customIconBytes, acknowledgements, nextComposer as fd0, gt2.A(changed or 1))
            fu5.a
        }
    }
}

private fun currentIconPreviewSection(
    settings: FloatingIconSettings,
    customIconBytes: ByteArray?,
    acknowledgements: Map<FloatingIconHost, FloatingIconAck>,
    item: sj2,
    parentComposer: fd0,
    changed: Int,
): fu5 {
    val composer = parentComposer as hl1
    // (changed and 0x11) != 16: the section is skipped only when bit 4 is set and bit 0 is clear.
    if (composer.O(changed and 1, (changed and 0x11) != 16)) {
        // Passing 0 makes the preview compare all three values itself instead of relying on slot
        // bits.
        CurrentFloatingIconPreview(settings, customIconBytes, acknowledgements, composer, 0)
    } else {
        composer.R()
    }
    return fu5.a
}

/**
 * One tappable row of the actions card. tint is the fifth parameter, so bit 0x10 of defaults marks
 * it as not supplied.
 */
private fun FloatingIconActionRow(
    icon: tv1,
    title: String,
    subtitle: String,
    onClick: jj1,
    tint: Long,
    parentComposer: fd0,
    changed: Int,
    defaults: Int,
) {
    var tintColor = tint
    val composer = parentComposer as hl1
    composer.Y(-54308792)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(icon)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(subtitle)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // A defaulted tint is recorded as 8192 (2 << 12, unchanged) without comparing the
        // placeholder value.
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.e(tintColor)) 16384 else 8192)
    }
    // Five slots: 0x2493 against 9362 (0x2492) skips only when every slot reads unchanged and bit
    // 0 is clear.
    if (composer.O(dirty and 1, (dirty and 0x2493) != 9362)) {
        composer.T()
        if ((changed and 1) != 0 && !composer.y()) {
            composer.R()
            if ((defaults and 0x10) != 0) {
                // When tint is defaulted, its slot 0xe000 is cleared in both branches. The value
                // used is then not compared as a caller argument.
                dirty = dirty and 0xe000.inv()
            }
        } else if ((defaults and 0x10) != 0) {
            // Default tint is the accent color.
            tintColor = AppTheme.colors.accent
            dirty = dirty and 0xe000.inv()
        }
        composer.q()
        val rowModifier = f22.V(yg6.n(ct4.e(ct4.a, 68.0F, 0.0F, 2), false, null, ce4(0), onClick, 11), 16.0F, 12.0F)
        val rowPolicy = ze4.a(jw2.a, x44.H, composer, 48)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowNodeModifier = p7.A(composer, rowModifier)
        val nodeFactory = tc0.b
        composer.a0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = tc0.e
        bp2.A(composer, setMeasurePolicy, rowPolicy)
        val setLocals = tc0.d
        bp2.A(composer, setLocals, rowLocals)
        val setCompositeHash = tc0.f
        bp2.A(composer, setCompositeHash, rowHash)
        val resetHash = tc0.g
        bp2.w(composer, resetHash)
        val setModifier = tc0.c
        bp2.A(composer, setModifier, rowNodeModifier)
        val iconModifier = ct4.h(g33.a, 24.0F)
        val shiftedDirty = dirty shr 3
        // The icon slot (dirty and 0xe) is forwarded as is. Tint's slot moves from 0xe000 down by
        // 3 to 0x1c00, the fourth-parameter position, where tintColor sits in this call. 0x1b0
        // marks the second and third arguments as static.
        mv1.a(icon, null, iconModifier, tintColor, composer, (dirty and 0xe) or 0x1b0 or (shiftedDirty and 0x1c00), 0)
        gt2.e(composer, ct4.k(g33.a, 14.0F))
        val textModifier = fj2(1.0F, true)
        val columnPolicy = y90.a(jw2.c, x44.J, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnNodeModifier = p7.A(composer, textModifier)
        composer.a0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.j0()
        }
        bp2.A(composer, setMeasurePolicy, columnPolicy)
        bp2.A(composer, setLocals, columnLocals)
        w70.z(columnHash, composer, setCompositeHash, composer, resetHash)
        bp2.A(composer, setModifier, columnNodeModifier)
        // dirty shr 3 moves title's slot 0x70 to 0xe, the first-parameter position here.
        ea5.b(title, null, AppTheme.colors.textPrimary, qq2.r(16), jh1.z, null, 0L, 0L, 0, false, 0, 0, null, composer, (shiftedDirty and 0xe) or 0x186000, 0, 262058)
        // subtitle's slot 0x380 shifted right by 6 lands on 0xe.
        ea5.b(subtitle, null, AppTheme.colors.textSecondary, qq2.r(13), null, null, 0L, 0L, 2, false, 2, 0, null, composer, ((dirty shr 6) and 0xe) or 0x6000, 24960, 241642)
        composer.p(true)
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        // The restart keeps the resolved tint but passes defaults unchanged, so the tint is still
        // treated as defaulted on the next pass.
        val finalTint = tintColor
        scope.d = yc { nextComposer, _ ->
            FloatingIconActionRow(icon, title, subtitle, onClick, finalTint, nextComposer as fd0, gt2.A(changed or 1), defaults)
            fu5.a
        }
    }
}

/**
 * Search field plus a category chip row and a source chip row. Every change leaves through the
 * callbacks; the bar keeps no filter values of its own.
 */
private fun FloatingIconFilterBar(
    query: String,
    onQueryChange: tj1,
    categories: List<String>,
    selectedCategory: String,
    onCategoryChange: tj1,
    source: IconSourceFilter,
    onSourceChange: tj1,
    parentComposer: fd0,
    changed: Int,
) {
    var dirty = changed
    val centerVertically = x44.G
    val composer = parentComposer as hl1
    composer.Y(193262857)
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(query)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onQueryChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.f(categories) else composer.h(categories)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(selectedCategory)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onCategoryChange)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.d(source.ordinal)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onSourceChange)) 1048576 else 524288)
    }
    // Seven slots: 0x92493 against 599186 (0x92492) skips only when every slot reads unchanged and
    // bit 0 is clear.
    if (composer.O(dirty and 1, (0x92493 and dirty) != 599186)) {
        val columnSpacing = io_2(8.0F, true, d1(3))
        val columnModifier = f22.Y(g33.a, 0.0F, 10.0F, 0.0F, 0.0F, 13)
        val columnPolicy = y90.a(columnSpacing, x44.J, composer, 6)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnNodeModifier = p7.A(composer, columnModifier)
        val nodeFactory = tc0.b
        composer.a0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = tc0.e
        bp2.A(composer, setMeasurePolicy, columnPolicy)
        val setLocals = tc0.d
        bp2.A(composer, setLocals, columnLocals)
        val setCompositeHash = tc0.f
        bp2.A(composer, setCompositeHash, columnHash)
        val resetHash = tc0.g
        bp2.w(composer, resetHash)
        val setModifier = tc0.c
        bp2.A(composer, setModifier, columnNodeModifier)
        // query (0xe) and onQueryChange (0x70) sit at the same positions in this call, so their
        // slots pass through unshifted.
        rv2.c(query, onQueryChange, ct4.a, false, null, f22.d, null, null, null, null, null, true, 0, 0, null, null, composer,
            (dirty and 0xe) or 0x180180 or (dirty and 0x70), 12582912, 8257464)
        val categoryRowModifier = jw2.V(g33.a, jw2.O(composer), false)
        val categoryRowPolicy = ze4.a(io_2(6.0F, true, d1(3)), centerVertically, composer, 6)
        val categoryRowHash = composer.T.hashCode()
        val categoryRowLocals = composer.l()
        val categoryRowNodeModifier = p7.A(composer, categoryRowModifier)
        composer.a0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.j0()
        }
        bp2.A(composer, setMeasurePolicy, categoryRowPolicy)
        bp2.A(composer, setLocals, categoryRowLocals)
        w70.z(categoryRowHash, composer, setCompositeHash, composer, resetHash)
        bp2.A(composer, setModifier, categoryRowNodeModifier)
        composer.X(2103113832)
        val empty = dd0.a
        for (category in categories) {
            val selected = selectedCategory == category
            // The chip callback is rebuilt when onCategoryChange's slot reads changed (4 << 12 =
            // 16384) or the category string differs. Otherwise the cached lambda and the callback
            // it captured are reused.
            val invalid = ((dirty and 0xe000) == 16384) or composer.f(category)
            var onClick = composer.L()
            if (invalid || onClick === empty) {
                onClick = jj1 { onCategorySelected(onCategoryChange, category) }
                composer.g0(onClick)
            }
            // 384 (0x180) sets the third slot, marking the label content argument static.
            u50.b(selected, onClick as jj1, ns5.D(1443750738, yc { labelComposer, labelChanged -> drawFilterLabel(category, labelComposer as fd0, labelChanged as Int) }, composer),
                null, false, null, null, null, null, null, null, composer, 384)
        }
        composer.p(false)
        composer.p(true)
        val sourceRowModifier = jw2.V(g33.a, jw2.O(composer), false)
        val sourceRowPolicy = ze4.a(io_2(6.0F, true, d1(3)), centerVertically, composer, 6)
        val sourceRowHash = composer.T.hashCode()
        val sourceRowLocals = composer.l()
        val sourceRowNodeModifier = p7.A(composer, sourceRowModifier)
        val sourceNodeFactory = tc0.b
        composer.a0()
        if (composer.S) {
            composer.k(sourceNodeFactory)
        } else {
            composer.j0()
        }
        bp2.A(composer, tc0.e, sourceRowPolicy)
        bp2.A(composer, tc0.d, sourceRowLocals)
        bp2.A(composer, tc0.f, sourceRowHash)
        bp2.w(composer, tc0.g)
        bp2.A(composer, tc0.c, sourceRowNodeModifier)
        composer.X(2058645010)
        // Only three sources are offered as chips, though the page's filtering also has branches
        // for ordinals 3 and 4.
        val sourceOptions = arrayOf(
            gm3(IconSourceFilter.ALL, "全部来源"),
            gm3(IconSourceFilter.BUILT_IN, "项目内置"),
            gm3(IconSourceFilter.LOCAL_IMAGE, "本地图片"),
        )
        for (option in b30.F(sourceOptions) as List<gm3>) {
            val optionSource = option.w as IconSourceFilter
            val optionLabel = option.x as String
            val selected = source == optionSource
            // 1048576 is 4 << 18, the changed value of onSourceChange's slot.
            val invalid = ((dirty and 0x380000) == 1048576) or composer.d(optionSource.ordinal)
            var onClick = composer.L()
            if (invalid || onClick === empty) {
                onClick = jj1 { onSourceSelected(onSourceChange, optionSource) }
                composer.g0(onClick)
            }
            u50.b(selected, onClick as jj1, ns5.D(114793554, yc { labelComposer, labelChanged -> drawSourceLabel(optionLabel, labelComposer as fd0, labelChanged as Int) }, composer),
                null, false, null, null, null, null, null, null, composer, 384)
        }
        composer.p(false)
        composer.p(true)
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = yc { nextComposer, _ ->
            FloatingIconFilterBar(query, onQueryChange, categories, selectedCategory, onCategoryChange, source, onSourceChange, nextComposer as fd0, gt2.A(changed or 1))
            fu5.a
        }
    }
}

/**
 * Grid item holding the section heading, the filter bar and the match count.
 */
private fun filterSection(
    categories: List<String>,
    filteredPresets: List<FloatingIconPreset>,
    queryState: a73,
    categoryState: a73,
    sourceState: a73,
    item: sj2,
    parentComposer: fd0,
    changed: Int,
): fu5 {
    val composer = parentComposer as hl1
    if (composer.O(changed and 1, (changed and 0x11) != 16)) {
        val sectionModifier = f22.Y(g33.a, 0.0F, 8.0F, 0.0F, 2.0F, 5)
        val columnPolicy = y90.a(jw2.c, x44.J, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnNodeModifier = p7.A(composer, sectionModifier)
        val nodeFactory = tc0.b
        composer.a0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.j0()
        }
        bp2.A(composer, tc0.e, columnPolicy)
        bp2.A(composer, tc0.d, columnLocals)
        bp2.A(composer, tc0.f, columnHash)
        bp2.w(composer, tc0.g)
        bp2.A(composer, tc0.c, columnNodeModifier)
        ea5.b("图标样式", null, AppTheme.colors.textPrimary, qq2.r(18), jh1.A, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058)
        // The three callbacks are cached once with no key. That holds because they capture only
        // the state holders, which the page also caches once.
        val query = readQuery(queryState)
        var onQueryChange = composer.L()
        val empty = dd0.a
        if (onQueryChange === empty) {
            onQueryChange = tj1 { value -> updateQuery(queryState, value as String) }
            composer.g0(onQueryChange)
        }
        val category = readSelectedCategory(categoryState)
        var onCategoryChange = composer.L()
        if (onCategoryChange === empty) {
            onCategoryChange = tj1 { value -> updateSelectedCategory(categoryState, value as String) }
            composer.g0(onCategoryChange)
        }
        val source = readSelectedSource(sourceState)
        var onSourceChange = composer.L()
        if (onSourceChange === empty) {
            onSourceChange = tj1 { value -> updateSelectedSource(sourceState, value as IconSourceFilter) }
            composer.g0(onSourceChange)
        }
        // 1597488 is 0x186030. It sets the slots of onQueryChange (0x30), onCategoryChange
        // (0x6000) and onSourceChange (0x180000) to 3, marking the cached callbacks static. The
        // bar then compares only query, categories, category and source.
        FloatingIconFilterBar(query, onQueryChange as tj1, categories, category, onCategoryChange as tj1, source, onSourceChange as tj1, composer, 1597488)
        // The count is of the filtered list and reads 0 when nothing matches.
        ea5.b("显示 ${filteredPresets.size} 项", f22.Y(g33.a, 0.0F, 8.0F, 0.0F, 0.0F, 13), AppTheme.colors.textSecondary, qq2.r(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120)
        composer.p(true)
    } else {
        composer.R()
    }
    return fu5.a
}

private fun updateQuery(state: a73, value: String): fu5 {
    setQuery(state, value)
    return fu5.a
}

private fun updateSelectedCategory(state: a73, value: String): fu5 {
    setSelectedCategory(state, value)
    return fu5.a
}

private fun updateSelectedSource(state: a73, value: IconSourceFilter): fu5 {
    setSelectedSource(state, value)
    return fu5.a
}

/**
 * The state must hold a String, or the cast throws. The page seeds it with an empty string.
 */
private fun readQuery(state: a73): String = state.value as String

private fun setQuery(state: a73, value: String) {
    state.value = value
}

/**
 * Seeded with "全部" by the page.
 */
private fun readSelectedCategory(state: a73): String = state.value as String

private fun setSelectedCategory(state: a73, value: String) {
    state.value = value
}

/**
 * Seeded with IconSourceFilter.ALL by the page.
 */
private fun readSelectedSource(state: a73): IconSourceFilter = state.value as IconSourceFilter

private fun setSelectedSource(state: a73, value: IconSourceFilter) {
    state.value = value
}

private fun drawFilterLabel(label: String, parentComposer: fd0, changed: Int): fu5 {
    val composer = parentComposer as hl1
    if (composer.O(changed and 1, (changed and 3) != 2)) {
        ea5.b(label, null, 0L, qq2.r(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126)
    } else {
        composer.R()
    }
    return fu5.a
}

private fun drawSourceLabel(label: String, parentComposer: fd0, changed: Int): fu5 {
    val composer = parentComposer as hl1
    if (composer.O(changed and 1, (changed and 3) != 2)) {
        ea5.b(label, null, 0L, qq2.r(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126)
    } else {
        composer.R()
    }
    return fu5.a
}

private fun onCategorySelected(callback: tj1, category: String): fu5 {
    callback.C(category)
    return fu5.a
}

private fun onSourceSelected(callback: tj1, source: IconSourceFilter): fu5 {
    callback.C(source)
    return fu5.a
}

/**
 * Full settings page. Query, category and source live here and are cached across recomposition.
 * Preset choice and the custom-icon actions go out through the caller's callbacks.
 */
fun FloatingIconSettingsPage(
    settings: FloatingIconSettings,
    customIconBytes: ByteArray?,
    acknowledgements: Map<FloatingIconHost, FloatingIconAck>,
    onBack: jj1,
    onSelectPreset: tj1,
    onImportCustomIcon: jj1,
    onApplyIcon: jj1,
    onRestoreDefault: jj1,
    onDeleteCustomIcons: jj1,
    parentComposer: fd0,
    changed: Int,
) {
    var dirty = changed
    val empty = dd0.a
    val composer = parentComposer as hl1
    composer.Y(-810335332)
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.f(settings) else composer.h(settings)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(customIconBytes)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.f(acknowledgements) else composer.h(acknowledgements)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onBack)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onSelectPreset)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onImportCustomIcon)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.h(onApplyIcon)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.h(onRestoreDefault)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.h(onDeleteCustomIcons)) 67108864 else 33554432)
    }
    // Nine slots: 0x2492493 against 38347922 (0x2492492) skips only when every slot reads
    // unchanged and bit 0 is clear.
    if (composer.O(dirty and 1, (dirty and 0x2492493) != 38347922)) {
        // The three filter holders are created on first composition only, starting as an empty
        // query, "全部" and ALL.
        var queryHolder = composer.L()
        if (queryHolder === empty) {
            queryHolder = qq2.v("")
            composer.g0(queryHolder)
        }
        val queryState = queryHolder as a73
        var categoryHolder = composer.L()
        if (categoryHolder === empty) {
            categoryHolder = qq2.v("全部")
            composer.g0(categoryHolder)
        }
        val categoryState = categoryHolder as a73
        var sourceHolder = composer.L()
        if (sourceHolder === empty) {
            sourceHolder = qq2.v(IconSourceFilter.ALL)
            composer.g0(sourceHolder)
        }
        val sourceState = sourceHolder as a73
        var categoriesHolder = composer.L()
        // The category list is built once, with no key, from "全部" and the category of every
        // preset. Presets that appear later get no chip. "全部" matches categoryState's seed, so the
        // first selection has a chip.
        if (categoriesHolder === empty) {
            val allCategory = b30.E("全部")
            val presets = FloatingIconCatalog.allPresets
            val presetCategories = ArrayList<String>(p80.k0(presets, 10))
            for (preset in presets) {
                presetCategories.add(FloatingIconCatalog.categoryOf(preset))
            }
            categoriesHolder = o80.P0(allCategory, o80.W0(o80.d1(o80.g1(presetCategories))))
            composer.g0(categoriesHolder)
        }
        val categoryList = categoriesHolder as List<String>
        val query = readQuery(queryState)
        val category = readSelectedCategory(categoryState)
        val source = readSelectedSource(sourceState)
        // The filtered list is recomputed only when query, category or source differs from the
        // last pass. A change in FloatingIconCatalog.allPresets alone does not refresh it.
        val filterInvalid = composer.f(query) or composer.f(category) or composer.d(source.ordinal)
        var filteredHolder = composer.L()
        if (filterInvalid || filteredHolder === empty) {
            val currentQuery = readQuery(queryState)
            val currentCategory = readSelectedCategory(categoryState)
            val currentSource = readSelectedSource(sourceState)
            val needle = vz4.H0(currentQuery).toString()
            val matches = ArrayList<FloatingIconPreset>()
            for (preset in FloatingIconCatalog.allPresets) {
                // Source matching goes by IconSourceFilter ordinal. Branches 1 and 2 test BUILT_IN
                // and LOCAL_IMAGE, which relies on those entries sitting at ordinals 1 and 2.
                // Ordinals 3 and 4 test a fixed group code instead. Reordering entries changes
                // which presets match, and an ordinal past 4 throws.
                val sourceMatch = when (currentSource.ordinal) {
                    0 -> true
                    1 -> preset.source.type == PresetSourceType.BUILT_IN
                    2 -> preset.source.type == PresetSourceType.LOCAL_IMAGE
                    3 -> preset.groupCode == 54340
                    4 -> preset.groupCode == 54126
                    else -> throw NoWhenBranchMatchedException()
                }
                // When the selection equals the p7.u value, every category passes. Any other
                // selection must equal categoryOf(preset) exactly.
                val categoryMatch = if (currentCategory != p7.u(-1110257934810158L)) {
                    FloatingIconCatalog.categoryOf(preset) == currentCategory
                } else {
                    true
                }
                // Case-insensitive search over the preset's text fields.
                val textMatch = if (needle.length != 0) {
                    // Keywords are joined into one string. numericId is null when absent, so that
                    // field adds no text.
                    val keywordText = o80.H0(preset.keywords, p7.u(-1110270819712046L), null, null, null, 62)
                    val numericText = preset.numericId?.toString()
                    val searchFields = arrayOf(preset.title, preset.resourceName, keywordText, numericText, preset.description, preset.note)
                    val candidates = ap.m0(searchFields)
                    candidates.any { vz4.a0(it, needle, true) }
                } else {
                    true
                }
                // A preset must pass source, category and text together; an empty needle leaves
                // text always passing.
                if (sourceMatch && categoryMatch && textMatch) {
                    matches.add(preset)
                }
            }
            composer.g0(matches)
            filteredHolder = matches
        }
        val filteredPresets = filteredHolder as List<FloatingIconPreset>
        // Insets are read on each pass. The header sits topInset + 4 down, and grid bottom padding
        // is bottomInset + 28.
        val topInset = jw2.m(yq0.g(composer).f, composer).d()
        val bottomInset = jw2.m(yq0.g(composer).e, composer).c()
        val fillMaxSize = ct4.c
        val pageModifier = d94.k(fillMaxSize, AppTheme.colors.background, x60.o)
        val verticalArrangement = jw2.c
        val startAlignment = x44.J
        val pagePolicy = y90.a(verticalArrangement, startAlignment, composer, 0)
        val pageHash = composer.T.hashCode()
        val pageLocals = composer.l()
        val pageNodeModifier = p7.A(composer, pageModifier)
        val nodeFactory = tc0.b
        composer.a0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = tc0.e
        bp2.A(composer, setMeasurePolicy, pagePolicy)
        val setLocals = tc0.d
        bp2.A(composer, setLocals, pageLocals)
        val setCompositeHash = tc0.f
        bp2.A(composer, setCompositeHash, pageHash)
        val resetHash = tc0.g
        bp2.w(composer, resetHash)
        val setModifier = tc0.c
        bp2.A(composer, setModifier, pageNodeModifier)
        val headerModifier = f22.X(ct4.a, 8.0F, topInset + 4.0F, 18.0F, 6.0F)
        val headerPolicy = ze4.a(jw2.a, x44.H, composer, 48)
        val headerHash = composer.T.hashCode()
        val headerLocals = composer.l()
        val headerNodeModifier = p7.A(composer, headerModifier)
        composer.a0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.j0()
        }
        bp2.A(composer, setMeasurePolicy, headerPolicy)
        bp2.A(composer, setLocals, headerLocals)
        w70.z(headerHash, composer, setCompositeHash, composer, resetHash)
        bp2.A(composer, setModifier, headerNodeModifier)
        // (dirty shr 9) and 0xe moves onBack's slot 0xc00 to the first-parameter position.
        hb2.d(onBack, null, false, null, null, f22.b, composer, ((dirty shr 9) and 0xe) or 0x180000, 62)
        val titleModifier = fj2(1.0F, true)
        val titlePolicy = y90.a(verticalArrangement, startAlignment, composer, 0)
        val titleHash = composer.T.hashCode()
        val titleLocals = composer.l()
        val titleNodeModifier = p7.A(composer, titleModifier)
        composer.a0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.j0()
        }
        bp2.A(composer, setMeasurePolicy, titlePolicy)
        bp2.A(composer, setLocals, titleLocals)
        w70.z(titleHash, composer, setCompositeHash, composer, resetHash)
        bp2.A(composer, setModifier, titleNodeModifier)
        ea5.b("悬浮窗图标", null, AppTheme.colors.textPrimary, qq2.r(24), jh1.A, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058)
        // These counts cover the whole catalog and local image list, not the filtered view.
        ea5.b("${FloatingIconCatalog.builtInPresets.size} 种内置 · ${LocalIconImages.images.size} 个本地图片", null,
            AppTheme.colors.textSecondary, qq2.r(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
        composer.p(true)
        composer.p(true)
        val gridCells = hn1(112.0F)
        val gridPadding = cl3(18.0F, 8.0F, 18.0F, bottomInset + 28.0F)
        val horizontalSpacing = io_2(10.0F, true, d1(3))
        val verticalSpacing = io_2(10.0F, true, d1(3))
        // The grid lambda is rebuilt when any captured argument's slot reads 4 (changed). For
        // example, a new onApplyIcon gives 4 << 18 = 1048576 in 0x380000. It is also rebuilt when
        // settings or acknowledgements compare differently under the third bit, or when a list is
        // a new instance. onBack is left out because the lambda does not capture it.
        val contentInvalid = ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.h(settings)) or composer.h(customIconBytes) or
            ((dirty and 0x380) == 256 || (dirty and 0x200) != 0 && composer.h(acknowledgements)) or composer.h(categoryList) or
            composer.h(filteredPresets) or ((0xe000 and dirty) == 16384) or ((0x70000 and dirty) == 131072) or
            ((0x380000 and dirty) == 1048576) or ((0x1c00000 and dirty) == 8388608) or ((0xe000000 and dirty) == 67108864)
        var contentHolder = composer.L()
        if (contentInvalid || contentHolder === empty) {
            val content = tj1 { gridScope ->
                floatingIconGridContent(filteredPresets, settings, customIconBytes, acknowledgements, categoryList, queryState, categoryState,
                    sourceState, onSelectPreset, onImportCustomIcon, onApplyIcon, onRestoreDefault, onDeleteCustomIcons, gridScope as ck2)
            }
            composer.g0(content)
            contentHolder = content
        }
        p7.f(gridCells, fillMaxSize, null, gridPadding, verticalSpacing, horizontalSpacing, null, false, null, contentHolder as tj1, composer, 1769520, 916)
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = yc { nextComposer, _ ->
            FloatingIconSettingsPage(settings, customIconBytes, acknowledgements, onBack, onSelectPreset, onImportCustomIcon, onApplyIcon,
                onRestoreDefault, onDeleteCustomIcons, nextComposer as fd0, gt2.A(changed or 1))
            fu5.a
        }
    }
}

/**
 * Builds the grid items each time the content lambda runs.
 */
private fun floatingIconGridContent(
    filteredPresets: List<FloatingIconPreset>,
    settings: FloatingIconSettings,
    customIconBytes: ByteArray?,
    acknowledgements: Map<FloatingIconHost, FloatingIconAck>,
    categories: List<String>,
    queryState: a73,
    categoryState: a73,
    sourceState: a73,
    onSelectPreset: tj1,
    onImportCustomIcon: jj1,
    onApplyIcon: jj1,
    onRestoreDefault: jj1,
    onDeleteCustomIcons: jj1,
    gridScope: ck2,
): fu5 {
    // Item order is fixed: preview, filter section, the filtered presets, a no-results item only
    // when the list is empty, then the custom actions.
    ck2.a(gridScope, "current-preview", tj1 { spanScope -> previewItemSpan(spanScope as uj2) },
        ub0(342406426, true, { item: sj2, itemComposer: fd0, itemChanged: Int ->
            currentIconPreviewSection(settings, customIconBytes, acknowledgements, item, itemComposer, itemChanged)
        }))
    ck2.a(gridScope, "catalog-title", tj1 { spanScope -> catalogTitleItemSpan(spanScope as uj2) },
        ub0(-1884999471, true, { item: sj2, itemComposer: fd0, itemChanged: Int ->
            filterSection(categories, filteredPresets, queryState, categoryState, sourceState, item, itemComposer, itemChanged)
        }))
    val presetCount = filteredPresets.size
    // Presets are keyed by id alongside the fixed string keys. Ids that repeat, or equal one of
    // those strings, would give two items the same key.
    val presetKey = tj1 { index -> filteredPresets[index as Int].id }
    val presetContentType = tj1 { _ -> null }
    val presetContent = ub0(-1117249557, true, { item: sj2, index: Int, itemComposer: fd0, itemChanged: Int ->
        presetGridItem(filteredPresets, settings, onSelectPreset, index, itemComposer)
    })
    (gridScope as pj2).a0(presetCount, presetKey, presetContentType, presetContent)
    // Only for an empty filtered list, when the preset items above add nothing.
    if (filteredPresets.isEmpty()) {
        ck2.a(gridScope, "no-results", tj1 { spanScope -> noResultsItemSpan(spanScope as uj2) }, f22.c)
    }
    ck2.a(gridScope, "custom-actions", tj1 { spanScope -> customActionsItemSpan(spanScope as uj2) },
        ub0(-1307803758, true, { item: sj2, itemComposer: fd0, itemChanged: Int ->
            customActionsSection(settings, onImportCustomIcon, onApplyIcon, onRestoreDefault, onDeleteCustomIcons, item, itemComposer, itemChanged)
        }))
    return fu5.a
}

private fun presetGridItem(
    presets: List<FloatingIconPreset>,
    settings: FloatingIconSettings,
    onSelectPreset: tj1,
    index: Int,
    parentComposer: fd0,
): fu5 {
    val preset = presets[index]
    // A custom selection never highlights a preset, even if presetId still names one.
    val selected = !settings.icon.isCustom() && settings.icon.presetId == preset.id
    // changed 0 makes the card compare preset, selected and onClick itself. The click lambda is a
    // new instance on every call.
    FloatingPresetCard(preset, selected, jj1 { onSelectPreset.C(preset.id) }, parentComposer, 0)
    return fu5.a
}

private fun customActionsSection(
    settings: FloatingIconSettings,
    onImportCustomIcon: jj1,
    onApplyIcon: jj1,
    onRestoreDefault: jj1,
    onDeleteCustomIcons: jj1,
    item: sj2,
    parentComposer: fd0,
    changed: Int,
): fu5 {
    val composer = parentComposer as hl1
    if (composer.O(changed and 1, (changed and 0x11) != 16)) {
        val sectionModifier = f22.Y(g33.a, 0.0F, 10.0F, 0.0F, 0.0F, 13)
        val verticalArrangement = jw2.c
        val startAlignment = x44.J
        val sectionPolicy = y90.a(verticalArrangement, startAlignment, composer, 0)
        val sectionHash = composer.T.hashCode()
        val sectionLocals = composer.l()
        val sectionNodeModifier = p7.A(composer, sectionModifier)
        val nodeFactory = tc0.b
        composer.a0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = tc0.e
        bp2.A(composer, setMeasurePolicy, sectionPolicy)
        val setLocals = tc0.d
        bp2.A(composer, setLocals, sectionLocals)
        val setCompositeHash = tc0.f
        bp2.A(composer, setCompositeHash, sectionHash)
        val resetHash = tc0.g
        bp2.w(composer, resetHash)
        val setModifier = tc0.c
        bp2.A(composer, setModifier, sectionNodeModifier)
        val headingModifier = f22.Y(g33.a, 2.0F, 0.0F, 0.0F, 8.0F, 6)
        ea5.b("自定义与同步", headingModifier, AppTheme.colors.textSecondary, qq2.r(13), jh1.z, null, 0L, 0L, 0, false, 0, 0,
            null, composer, 1597494, 0, 262056)
        val cardModifier = d94.k(cv5.q(ct4.a, ve4.a(8.0F)), AppTheme.colors.surface, x60.o)
        val cardPolicy = y90.a(verticalArrangement, startAlignment, composer, 0)
        val cardHash = composer.T.hashCode()
        val cardLocals = composer.l()
        val cardNodeModifier = p7.A(composer, cardModifier)
        composer.a0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.j0()
        }
        bp2.A(composer, setMeasurePolicy, cardPolicy)
        bp2.A(composer, setLocals, cardLocals)
        w70.z(cardHash, composer, setCompositeHash, composer, resetHash)
        bp2.A(composer, setModifier, cardNodeModifier)
        // defaults 16 marks tint as not supplied, so the 0L here becomes the accent colour; the
        // delete row passes defaults 0 to keep its danger colour. changed 48 marks only the title
        // static, because this subtitle varies with the custom image id. The later rows pass 432
        // for both text slots.
        FloatingIconActionRow(fp2.u(), "导入自定义图标",
            if (settings.icon.isCustom()) "当前已选择 · " + vz4.E0(12, settings.icon.customImageId)
            else "PNG/JPEG/静态 WebP，最大 1 MiB、32–1024 px", onImportCustomIcon, 0L, composer, 48, 16)
        f22.a(null, 0.0F, AppTheme.colors.divider, composer, 0, 3)
        FloatingIconActionRow(b30.w(), "应用当前图标", "重新广播到微信和 QQ", onApplyIcon, 0L, composer, 432, 16)
        f22.a(null, 0.0F, AppTheme.colors.divider, composer, 0, 3)
        FloatingIconActionRow(tp2.k(), "恢复默认悬浮窗图标", "切换到经典麦克风，自定义文件继续保留",
            onRestoreDefault, 0L, composer, 432, 16)
        f22.a(null, 0.0F, AppTheme.colors.divider, composer, 0, 3)
        FloatingIconActionRow(gl0.y(), "删除自定义图标", "切换到默认图标后删除全部自定义图标文件",
            onDeleteCustomIcons, AppTheme.colors.danger, composer, 432, 0)
        composer.p(true)
        composer.p(true)
    } else {
        composer.R()
    }
    return fu5.a
}

/**
 * Grid card for one preset: thumbnail, title, optional resource line, category and selection
 * badge.
 */
fun FloatingPresetCard(preset: FloatingIconPreset, selected: Boolean, onClick: jj1, parentComposer: fd0, changed: Int) {
    val composer = parentComposer as hl1
    composer.Y(-1235669441)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(preset) else composer.h(preset)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 256 else 128)
    }
    // The same three-slot skip test as the preview: 0x93 against 146.
    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
        val context = composer.j(r7.b) as Context
        // The thumbnail is cached per preset id. A preset whose id stays the same keeps its old
        // thumbnail.
        val idChanged = composer.f(preset.id)
        var remembered = composer.L()
        if (idChanged || remembered === dd0.a) {
            val bitmap = FloatingEntryIconRenderer.render(context, preset.id, 192)
            remembered = c9(bitmap)
            composer.g0(remembered)
        }
        val thumbnail = remembered as c9
        val shape = ve4.a(8.0F)
        val borderColor = if (selected) AppTheme.colors.accent else AppTheme.colors.divider
        // Selection raises the border from 1 to 2, switches its colour from divider to accent, and
        // tints the background with the accent.
        val cardModifier = f22.U(po5.N0(yg6.j(d94.k(cv5.q(ct4.a, shape), if (selected) v80.b(0.08F, AppTheme.colors.accent) else AppTheme.colors.surface, x60.o),
            if (selected) 2.0F else 1.0F, borderColor, shape), selected, ce4(3), onClick), 10.0F)
        val cardPolicy = y90.a(io_2(6.0F, true, d1(3)), x44.K, composer, 54)
        val cardHash = composer.T.hashCode()
        val cardLocals = composer.l()
        val cardNodeModifier = p7.A(composer, cardModifier)
        val nodeFactory = tc0.b
        composer.a0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = tc0.e
        bp2.A(composer, setMeasurePolicy, cardPolicy)
        val setLocals = tc0.d
        bp2.A(composer, setLocals, cardLocals)
        val setCompositeHash = tc0.f
        bp2.A(composer, setCompositeHash, cardHash)
        val resetHash = tc0.g
        bp2.w(composer, resetHash)
        val setModifier = tc0.c
        bp2.A(composer, setModifier, cardNodeModifier)
        v01.K(thumbnail, preset.contentDescription, cv5.q(ct4.h(g33.a, 68.0F), ve4.a), eg0.b, composer, 24576)
        ea5.b(preset.title, null, AppTheme.colors.textPrimary, qq2.r(14), jh1.z, null, 0L, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578)
        // Only LOCAL_IMAGE presets get the resource-name line.
        if (preset.source.type == PresetSourceType.LOCAL_IMAGE) {
            composer.X(-968214596)
            ea5.b(w70.u(StringBuilder(), preset.resourceName, " · APK 本地资源"), null, AppTheme.colors.textSecondary,
                qq2.r(10), null, null, 0L, 0L, 2, false, 2, 0, null, composer, 24576, 24960, 241642)
            composer.p(false)
        } else {
            composer.X(-967961543)
            composer.p(false)
        }
        ea5.b(FloatingIconCatalog.categoryOf(preset), null, AppTheme.colors.textSecondary, qq2.r(10), null, null, 0L, 0L, 2, false, 1, 0, null, composer, 24576, 24960,
            241642)
        if (selected) {
            composer.X(-967680807)
            val badgeModifier = ct4.c(g33.a, 16.0F)
            val badgePolicy = ze4.a(jw2.a, x44.H, composer, 48)
            val badgeHash = composer.T.hashCode()
            val badgeLocals = composer.l()
            val badgeNodeModifier = p7.A(composer, badgeModifier)
            composer.a0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            bp2.A(composer, setMeasurePolicy, badgePolicy)
            bp2.A(composer, setLocals, badgeLocals)
            w70.z(badgeHash, composer, setCompositeHash, composer, resetHash)
            bp2.A(composer, setModifier, badgeNodeModifier)
            mv1.a(b30.w(), null, ct4.h(g33.a, 14.0F), AppTheme.colors.accent, composer, 432, 0)
            gt2.e(composer, ct4.k(g33.a, 3.0F))
            ea5.b("已选择", null, AppTheme.colors.accent, qq2.r(10), jh1.z, null, 0L, 0L, 0, false, 0, 0, null, composer,
                1597446, 0, 262058)
            composer.p(true)
            composer.p(false)
        } else {
            // Keeps the card height stable when the badge is hidden.
            composer.X(-966996637)
            gt2.e(composer, ct4.c(g33.a, 16.0F))
            composer.p(false)
        }
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = yc { nextComposer, _ ->
            FloatingPresetCard(preset, selected, onClick, nextComposer as fd0, gt2.A(changed or 1))
            fu5.a
        }
    }
}

private fun previewItemSpan(scope: uj2): in1 = in1(x60.f(fk2.b))

private fun catalogTitleItemSpan(scope: uj2): in1 = in1(x60.f(fk2.b))

private fun noResultsItemSpan(scope: uj2): in1 = in1(x60.f(fk2.b))

private fun customActionsItemSpan(scope: uj2): in1 = in1(x60.f(fk2.b))

/**
 * Status text for one host, built from that host's acknowledgement.
 */
private fun floatingAckLabel(
    label: String,
    host: FloatingIconHost,
    settings: FloatingIconSettings,
    acknowledgements: Map<FloatingIconHost, FloatingIconAck>,
): String {
    // A missing ack, or one for another selection, falls through to 等待宿主确认.
    val ack = acknowledgements[host]
    if (ack != null) {
        val expected = settings.icon.normalized()
        // An ack counts only when preset id, revision and custom image id all match the normalized
        // selection. An ack for revision 3 while the selection is at revision 4 is ignored.
        if (ack.presetId == expected.presetId && ack.revision == expected.revision && c05.Q(ack.customImageId, expected.customImageId)) {
            // Status is mapped by ordinal, so these branches follow the declaration order of the
            // status enum; a fifth value throws.
            return when (ack.status.ordinal) {
                0 -> "$label：等待宿主确认"
                1 -> "$label：资源已安装，等待渲染"
                2 -> "$label：已生效"
                // A blank failure message is shown as UNKNOWN.
                3 -> "$label：失败 ${ack.message.ifBlank { "UNKNOWN" }}"
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
    return "$label：等待宿主确认"
}

/**
 * Groups by PresetGlyph ordinal over 0 through 24. Reordering glyphs regroups them, and ordinal 25
 * or above throws.
 */
private fun presetCategory(glyph: PresetGlyph): String = when (glyph.ordinal) {
    0, 1, 2, 4, 5, 23 -> "声音"
    3, 18, 19, 21, 22 -> "自然"
    6, 11, 12, 13 -> "社交"
    7, 10, 14, 15 -> "个性"
    8, 9, 16, 17, 20 -> "功能"
    24 -> "参考"
    else -> throw NoWhenBranchMatchedException()
}
