package unnamed

import android.os.Build
import android.widget.EdgeEffect

// Shared infinity constants, the content builder for the display-mode list, and small helpers
// for byte sizes, edge effects and identity hashes.
object StringDecoder {

    @JvmField
    val InfiniteDp = Extent1(Float.POSITIVE_INFINITY)

    @JvmField
    val InfiniteSize = DpSize(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

    @JvmField
    val InfiniteVec3 = Extent3(
        x = Float.POSITIVE_INFINITY,
        y = Float.POSITIVE_INFINITY,
        z = Float.POSITIVE_INFINITY
    )

    @JvmField
    val NEGATIVE_INFINITY_1 = Extent1(Float.NEGATIVE_INFINITY)

    @JvmField
    val NEGATIVE_INFINITY_2 = DpSize(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

    @JvmField
    val NEGATIVE_INFINITY_3 = Extent3(
        x = Float.NEGATIVE_INFINITY,
        y = Float.NEGATIVE_INFINITY,
        z = Float.NEGATIVE_INFINITY
    )

    @JvmField
    val NEGATIVE_INFINITY_4 = Extent4(
        x0 = Float.NEGATIVE_INFINITY,
        y0 = Float.NEGATIVE_INFINITY,
        z0 = Float.NEGATIVE_INFINITY,
        w0 = Float.NEGATIVE_INFINITY
    )

    @JvmField
    val emptyState: Action4

    @JvmField
    val defaultSpecE: DefaultSpec

    @JvmField
    val compositionSpec: StateSpec

    @JvmField
    val floatValue: Float

    @JvmField
    val idleToken: StateSpec

    @JvmField
    val footerFill: StateSpec

    @JvmField
    val actionHandler: InputSession

    @JvmStatic
    fun buildContent(
        pageLoader: PageLoader3,
        repository: Repository,
        cacheManager: CacheManager,
        modelSource: ModelSource,
        primaryFlag: Boolean,
        secondaryFlag: Boolean,
        action: Action,
        function: Function4,
        session: Session2,
        changedFlags: Int
    ) {
        session.startRestartGroup(1653114275)
        decodeString(-3334876471772807918L)
        // Two bits per argument record whether it changed since the previous pass
        val dirty = changedFlags or
                (if (session.changed(pageLoader)) 4 else 2) or
                (if (session.changedInstance(repository)) 32 else 16) or
                (if (session.changedInstance(cacheManager)) 256 else 128) or
                (if (session.changedInstance(modelSource)) 2048 else 1024) or
                (if (session.changedBoolean(primaryFlag)) 16384 else 8192) or
                (if (session.changedBoolean(secondaryFlag)) 131072 else 65536) or
                (if (session.changedInstance(action)) 1048576 else 524288) or
                (if (session.changedInstance(function)) 8388608 else 4194304)
        // Each argument has a three-bit field in dirty, shifted by three per argument (masks 0xe,
        // 0x70, 0x380 and so on), in which 2 means unchanged and 4 means changed, so the preceding
        // comment's "two bits" understates the width. 0x492492 is the value 2 in all eight fields.
        // The second argument is false only when bit 0 is clear and every field reads unchanged.
        if (session.skipping(dirty and 1, (dirty and 0x492493) != 0x492492)) {
            val inputs = arrayOf<Any>()
            decodeString(-3334878228414431982L)
            // Remembered slots hold this marker until they are first filled
            val empty = Slots.EMPTY
            var saverFactory = session.rememberedValue()
            // The marker is only present on the first pass, so this factory is built once and then
            // reused.
            if (saverFactory === empty) {
                saverFactory = IndexedAction(18)
                session.updateRememberedValue(saverFactory)
            }
            // The inputs array is empty, so the saved mode is never reset by changing keys.
            val filterState = Digest.rememberSaved(inputs, saverFactory as Action, session) as MutableValue
            decodeString(-3334878408803058414L)
            var prefsSlot = session.rememberedValue()
            if (prefsSlot === empty) {
                val modes = Observer2()
                prefsSlot = modes
                // Every DisplayMode entry gets its own state here; the getOrThrow lookup below
                // depends on each mode being present.
                for (mode in DisplayModeEntries.ENTRIES) {
                    modes.put(
                        mode,
                        ModeState(
                            decodeString(-3335420261877121774L), decodeString(-3335420266172089070L), false, 1,
                            false,
                            Counters(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, 67108863),
                            false, ModeKind.DEFAULT, null, null, null, 1, 0, null, false
                        )
                    )
                }
                session.updateRememberedValue(prefsSlot)
            }
            val prefs = prefsSlot as Observer2
            val scrollState = PagerModels.rememberPagerModel(session)
            var pagerModel = PagerModels.rememberPagerModel(session)
            val ordinal = (filterState.value as DisplayMode).ordinal
            // Ordinal 0 shares scrollState and ordinal 1 keeps the second model, so each mode
            // keeps its own scroll position. Any other ordinal ends in Errors.noWhenBranch().
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Errors.noWhenBranch()
                    return
                }
            } else {
                pagerModel = scrollState
            }
            val listState = MapUtils.getOrThrow(filterState.value as DisplayMode, prefs) as ModeState
            decodeString(-3334878589191684846L)
            var initialValueSlot = session.rememberedValue()
            if (initialValueSlot === empty) {
                initialValueSlot = Digest.mutableValueOf(false)
                session.updateRememberedValue(initialValueSlot)
            }
            val initialValue = initialValueSlot as MutableValue
            // Entries aligned CENTER, TOP or BOTTOM are left out, and the HashSet collapses
            // entries that share the same label and kind.
            val entryKeys = (Digest.collectAsValue(cacheManager.entries, session).value as List<CachedEntry>)
                .filter { it.align !in setOf(AlignKind.CENTER, AlignKind.TOP, AlignKind.BOTTOM) }
                .mapTo(HashSet()) { "${it.source.label()}:${it.kind}" }
            val scrollOffset = filterState.value as DisplayMode
            val countKey = listState.count
            val districtCities = listState.districtCities
            decodeString(-3334878769580311278L)
            // A repository field of 32 means the caller already reported a change, so
            // changedInstance is only consulted when that field is not 32.
            val modeChanged = session.changed(filterState) or
                    ((dirty and 0x70) == 32 || session.changedInstance(repository))
            var filteredCategories = session.rememberedValue()
            if (modeChanged || filteredCategories === empty) {
                filteredCategories = Node2(prefs, filterState, repository, null)
                session.updateRememberedValue(filteredCategories)
            }
            // The effect restarts when either the mode or the count changes.
            ElementSource.launchEffect(
                scrollOffset,
                countKey,
                filteredCategories as Function22,
                session
            )
            decodeString(-3334878949968937710L)
            val citiesChanged = session.changed(districtCities)
            var sportFamiliesSlot = session.rememberedValue()
            // This is recomputed only when districtCities changes. Blank locales are dropped and
            // duplicates collapse.
            if (citiesChanged || sportFamiliesSlot === empty) {
                sportFamiliesSlot = CollectionUtils2.toList(
                    CollectionUtils2.distinct(
                        CollectionUtils2.asSequence(
                            districtCities.map { it.locale }.filterNot { Strings.isBlank(it) }
                        )
                    )
                )
                session.updateRememberedValue(sportFamiliesSlot)
            }
            val sportFamilies = sportFamiliesSlot as List<*>
            val categoryCounts = listState.searchQuery
            val scrollIndex = listState.queryFlag
            Checks.verify(-3335782233130894062L, districtCities, -3335782258900697838L)
            // A blank query keeps every city. With queryFlag set, only timeouts up to 60000 ms
            // remain, so a city with 90000 is dropped.
            val scrollOffset1 = districtCities.filter {
                (Strings.isBlank(categoryCounts) || StringMatching.matches(it.locale, categoryCounts)) &&
                        (!scrollIndex || it.timeoutMillis <= 0L || it.timeoutMillis <= 60000L)
            }
            // The three size slots are total, hidden and shown. For example, 10 cities with 7
            // passing gives 10, 3 and 7. Hidden is clamped so it never goes below 0.
            val counters = Counters.copyOf(
                listState.counters,
                0, 0, 0, 0, 0,
                districtCities.size,
                maxOf(0, districtCities.size - scrollOffset1.size),
                scrollOffset1.size,
                scrollOffset1.count { c ->
                    val summary = c.summary
                    summary != null && !Strings.isBlank(summary)
                },
                scrollOffset1.count { d ->
                    val description = d.description
                    description != null && !Strings.isBlank(description)
                },
                scrollOffset1.count(ContentDescriptor::hasText),
                0, 0, 0,
                scrollOffset1.count { f -> !f.hasDescription() },
                scrollOffset1.size,
                null,
                41934975
            )
            val catMap = filterState.value as DisplayMode
            val exportCategoryId = listState.pending
            val categories = listState.active
            val availableLocales = districtCities.size
            decodeString(-3334879130357564142L)
            // The derived value is rebuilt when the mode, pager model, pending, active or city
            // count changes.
            val stateChanged = session.changedInt(catMap.ordinal) or session.changed(pagerModel) or
                    session.changedBoolean(exportCategoryId) or session.changedBoolean(categories)
            val countChanged = session.changedInt(availableLocales) or stateChanged
            var itemCountSlot = session.rememberedValue()
            if (countChanged || itemCountSlot === empty) {
                itemCountSlot = Digest.derivedValueOf(ScanState(13, pagerModel, listState))
                session.updateRememberedValue(itemCountSlot)
            }
            val itemCount = itemCountSlot as DerivedValue
            val currentList = filterState.value as DisplayMode
            val currentArtifact = itemCount.value as Boolean
            val filteredArtifacts = listState.count
            decodeString(-3334879310746190574L)
            // The effect is rebuilt when the derived value or the mode state changes. It is keyed
            // below on mode, the derived flag and count.
            val effectChanged = session.changed(itemCount) or session.changed(filterState)
            var viewMode = session.rememberedValue()
            if (effectChanged || viewMode === empty) {
                viewMode = SpeechCoroutine(
                    prefs,
                    itemCount,
                    filterState,
                    null,
                    14
                )
                session.updateRememberedValue(viewMode)
            }
            ElementSource.launchEffectWithFlag(
                currentList,
                currentArtifact,
                filteredArtifacts,
                viewMode as Function22,
                session
            )
            val adaptedValue = Sizing.DEFAULT
            val modifier = ContentPadding(16.0F, 10.0F, 16.0F, 10.0F)
            val arrangement = SpacedArrangement(8.0F, true, Logger3(4))
            decodeString(-3334879491134817006L)
            // Each masked test reads one argument's field against its changed value: 4 for
            // pageLoader, 256 for cacheManager, 2048 for modelSource, 16384 for primaryFlag,
            // 131072 for secondaryFlag, 1048576 for action and 8388608 for function. The rest of
            // the captured values are checked directly.
            val contentChanged = ((0x1c00000 and dirty) == 8388608) or
                    (((dirty and 0xe) == 4) or session.changed(filterState) or
                            session.changedInstance(listState) or session.changedInstance(sportFamilies) or
                            session.changedInstance(counters) or session.changedInstance(scrollOffset1) or
                            session.changedInstance(entryKeys) or ((dirty and 0x380000) == 1048576) or
                            ((dirty and 0x380) == 256 || session.changedInstance(cacheManager))) or
                    ((dirty and 0x1c00) == 2048 || session.changedInstance(modelSource)) or
                    ((0x70000 and dirty) == 131072) or
                    ((0xe000 and dirty) == 16384)
            var contentWidth1 = session.rememberedValue()
            // The content lambda captures all of these values, so a change in any of them must
            // rebuild it.
            if (contentChanged || contentWidth1 === empty) {
                val content = PaddingNode(
                    listState,
                    counters,
                    scrollOffset1,
                    pageLoader,
                    filterState,
                    initialValue,
                    prefs,
                    sportFamilies,
                    entryKeys,
                    action,
                    cacheManager,
                    function,
                    modelSource,
                    secondaryFlag,
                    primaryFlag
                )
                session.updateRememberedValue(content)
                contentWidth1 = content
            }
            LazyLists.column(
                24582, 488, null, arrangement, null, contentWidth1 as Function4, session, pagerModel,
                adaptedValue, null, modifier, false
            )
        } else {
            session.skipToGroupEnd()
        }
        val scope = session.endRestartGroup()
        // The scope is null when nothing can restart this group. Otherwise the callback re-runs it
        // with the same arguments and the caller's original changedFlags.
        if (scope != null) {
            scope.callback = Function4Block(
                pageLoader, repository, cacheManager, modelSource, primaryFlag, secondaryFlag, action, function,
                changedFlags
            )
        }
    }

    @JvmStatic
    fun formatByteSize(bytes: Long): String = when {
        // Values below 1024, including negative ones, are shown as whole bytes.
        bytes < 1024L -> StringBuilders.appendDecoded(-3334881050207945454L, StringBuilder().append(bytes))
        // For example, 1536 passes 1.5 to the pattern.
        bytes < 1_048_576L -> {
            val pattern = decodeString(-3334881063092847342L)
            SerialUtils.format(arrayOf<Any>(bytes / 1024.0), 1, pattern, -3334881101747553006L)
        }

        else -> {
            val pattern = decodeString(-3334881153287160558L)
            SerialUtils.format(
                arrayOf<Any>(bytes.toDouble() / 1_048_576.0),
                1,
                pattern,
                -3334881191941866222L
            )
        }
    }

    @JvmStatic
    fun onPullDistanceCompat(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
        // On API 31 and later the platform returns how much distance it actually consumed. Older
        // releases only have onPull, so the whole delta is reported as consumed.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
        }
        effect.onPull(deltaDistance, displacement)
        return deltaDistance
    }

    @JvmStatic
    fun Flow.withParentRef(kind: Function4): Flow = collect(ParentRef(null, kind))

    @JvmStatic
    fun dpSizeOf(width: Float, height: Float): ValuePair =
        ValuePair(width, Converters.FLOAT, height, 8)

    @JvmStatic
    fun createPaddingWrapper(session: Session2, content: Function22) {
        // The arity is checked before the call so that a content with the wrong shape fails here
        // rather than inside invoke.
        FunctionArity.ensure(2, content)
        content.invoke(session, 1)
    }

    /**
     * Identity hashes are not unique, so two objects may print the same value. Null gives "0".
     */
    @JvmStatic
    fun identityHex(value: Any?): String = java.lang.Integer.toHexString(System.identityHashCode(value))
}
