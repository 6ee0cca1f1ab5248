/*
 * Holds shared dimension values, infinity vectors and late-assigned settings in a companion
 * object, next to helpers that turn numeric keys into text, build two Compose screens and answer
 * small Android platform questions. Most text comes from decodeString, which reads a key-addressed
 * entry out of the encodedChunks table once that table is assigned and otherwise returns the key's
 * decimal digits. The two screen builders, buildContent and PageRenderer, follow one pattern: fold
 * each argument's change state into a dirty mask, run the body only when the composer allows,
 * reuse objects held in remembered slots unless their inputs changed, and register a restart block
 * that captures the arguments. Several lateinit and notNull properties must be assigned before
 * their first read, or reading them throws. The rest are independent helpers: API-level fallbacks
 * for permissions, edge effects and receivers, packed-float scroll offsets, slot-tree walks,
 * drawable inspection and hex formatting.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.BlurMaskFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.os.Build
import android.os.Handler
import android.os.Process
import android.text.TextUtils
import android.widget.EdgeEffect
import androidx.compose.runtime.Composable
import java.security.MessageDigest
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.properties.Delegates

// Shared constant values, infinity vectors and style specs.
// Shared infinity constants, the content builder for the display-mode list, and small helpers
// for byte sizes, edge effects and identity hashes.
abstract class StringDecoder {

    /**
     * Subclasses must supply rememberedValue and matches; onRemembered below is an optional hook
     * whose default body does nothing.
     */
    abstract fun rememberedValue(): Any?

    open fun onRemembered(value: Any?) {}

    abstract fun matches(value: Any?): Boolean

    companion object {

        /**
         * minHeight reads DEFAULT_SIZE_A, while maxWidth and maxHeight both read DEFAULT_SIZE_B,
         * so editing B changes two values at once; being const, both are inlined into callers at
         * compile time.
         */
        const val DEFAULT_SIZE_A = 24f
        const val DEFAULT_SIZE_B = 24f
        /**
         * Each component is Float.POSITIVE_INFINITY, which compares greater than every finite
         * float; the NEGATIVE_INFINITY_ group below mirrors these four shapes with the opposite
         * sign.
         */
        val InfiniteDp = DpValue(Float.POSITIVE_INFINITY)
        val InfiniteSize = DpSize(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        val InfiniteVec3 = Extent3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        val InfiniteVec4 = Extent4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        val NEGATIVE_INFINITY_1 = DpValue(Float.NEGATIVE_INFINITY)
        val NEGATIVE_INFINITY_2 = DpSize(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
        val NEGATIVE_INFINITY_3 = Extent3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        val NEGATIVE_INFINITY_4 = Extent4(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        // Assigned at runtime; the only non-final member here
        lateinit var currentTheme: InputSession
        @JvmField
        val emptyState: Action4 = Action4()
        val endAlignment: Action4 = Action4()
        /**
         * Plain word list held as an Array, so entries are reached by position; inserting or
         * reordering a word shifts the index of every later word.
         */
        val stringTable = arrayOf("weekly", "overlay", "hi", "divide", "default", "color", "xM", "disk", "current_theme", "triple", "child", "backHandler", "peek", "mQ", "elevation", "secondary", "Style:", "slash", "Equals", "labels", "hover", "separator", "style", "headerContentColor", "CASE", "pending", "hovered", "display", "xL", "sm", "type", "STRICT", "refresh", "value", "text", "error", "mL", "segments", "MARKDOWN", "delay", "small", "pause", "query", "accent", "mS", "enabled", "move", "fadeIn", "padding", "pairs", "open", "success", "onHover", "header", "snippets", "tone", "closed", "size", "children", "Lead:", "ELLIPSIS", "secondaryLabel", "Badge:", "SCREAMING_SNAKE", "unit", "Header:", "onSurface", "typography", "style:", "action", "md", "REMOVED", "state", "pointerOnHover", "id", "FULL", "Tone", "Checkbox(", "IN", "Size", "SQUARE", "Modifier", "disabled", "resume", "diff", "Snippet:", "Line", "Inactive", "name", "key", "Kind", "hidden", "Button(", "enter", "variant", "opacity", "matched", "toggle", "mM", "xS", "Stage", "Chart", "Label", "format", "lead", "Unknown", "Escape", "switch", "add", "Comma", "default:", "color:", "None", "style=", "dense", "Sep", "severity")
        val defaultShape = EmptyState.S0
        /**
         * Each StateSpec field below is its own instance created when the companion loads, even
         * where two names suggest the same role.
         */
        val defaultBorder = StateSpec()

        val borderWidth = 1f
        val paddingEnd = 16f
        val defaultFill = StateSpec()
        val fillWidth = 0f

        val accentFill = StateSpec()
        val lineWidthFloat = 20f
        val focusFill = StateSpec()
        val defaultSpacingDp = 8f
        val defaultSpecD = StateSpec()
        val cornerRadius = 16f

        val compositionSpec = SpecList()
        val hoverFill = StateSpec()
        val defaultSpecE = StateSpec()
        val idleToken = StateSpec()
        val decodeString = 12f
        val pressedFill = StateSpec()
        val rippleFill = StateSpec()
        val dragFill = StateSpec()
        val itemSpacing = 8f
        val headerFill = StateSpec()
        val footerFill = StateSpec()
        val defaultFont = InputSession()

        /**
         * startPadding and insetsB carry identical arguments but are distinct objects, so
         * comparing them by identity gives false.
         */
        val startPadding = PaddingSpec(1f, Action4.Mode.HSL)
        val insetsB = PaddingSpec(1f, Action4.Mode.HSL)
        val insetsC = PaddingSpec(0.08f, Action4.Mode.HSL)

        val defaultInterpolator = JsonModule()
        val dividerFill = StateSpec()
        val dividerWidth = 1f
        val defaultSpecG = StateSpec()
        val overlayAlpha = 0.5f
        val scrimFill = StateSpec()
        val overlayHeight = 2f
        val selectionFill = StateSpec()
        val elevationLow = 1f

        val highlightFill = StateSpec()
        val elevationHigh = 8f
        val errorFill = StateSpec()
        val warningFill = StateSpec()
        val defaultCurve = EmptyState.S0
        val curveTension = 0.5f
        val subtleFill = StateSpec()

        val minHeight = DEFAULT_SIZE_A
        val linkFill = StateSpec()
        val visitedFill = StateSpec()
        val lineSpacing = 1.5f
        val lineHeightOffset = 1.2f
        val letterSpacing = 0f
        val defaultEasing = EmptyState.S2
        val maxWidth = DEFAULT_SIZE_B
        val tintFill = StateSpec()
        val shadeFill = StateSpec()
        val maxHeight = DEFAULT_SIZE_B
        val activeFill = StateSpec()
        val inactiveFill = StateSpec()
        /**
         * onSecondary starts at 0f and can be read at once, whereas the Delegates.notNull
         * properties below throw IllegalStateException if read before their first assignment.
         */
        var onSecondary: Float = 0f
        /**
         * Reading a lateinit property before it is set throws
         * UninitializedPropertyAccessException; in this file only encodedChunks is checked with
         * isInitialized, inside decodeString.
         */
        lateinit var defaultSpecF: StateSpec

        var floatValue: Float by Delegates.notNull()

        lateinit var actionHandler: InputSession

        var lineWidth: Float by Delegates.notNull()
        var strokeWidth: Float by Delegates.notNull()
        lateinit var emptyText: TextSpec
        lateinit var emptyTrail: TextSpec
        lateinit var spanStyle: TextSpec
        lateinit var surfaceFill: StateSpec
        var horizontalPadding: Float by Delegates.notNull()

        @JvmField
        val positiveInfinity1D = AnimationVector1D(Float.POSITIVE_INFINITY)

        @JvmField
        val positiveInfinity2D = FloatVector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        @JvmField
        val positiveInfinity3D = FloatVector3(
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY
        )

        @JvmField
        val negativeInfinity2D = FloatVector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        @JvmField
        val negativeInfinity3D = FloatVector3(
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY
        )

        @JvmField
        val negativeInfinity4D = FloatVector4(
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY
        )

        // The following are assigned by the initialization in the other parts.
        @JvmStatic
        lateinit var sharedConfig: SharedConfig

        /**
         * decodeString treats each string as a chunk of 8191 characters; until this is assigned it
         * returns the key's digits, and a chunk array too short for a key's position makes lookups
         * throw an index-out-of-bounds exception.
         */
        @JvmStatic
        lateinit var encodedChunks: Array<String>

        @JvmStatic
        var firstMetric: Float by Delegates.notNull()

        @JvmStatic
        var secondMetric: Float by Delegates.notNull()

        @JvmStatic
        var thirdMetric: Float by Delegates.notNull()

        @JvmStatic
        lateinit var sharedValue: SharedValue

        @JvmStatic
        var fourthMetric: Float by Delegates.notNull()

        @JvmStatic
        lateinit var sharedToken: SharedToken

        /**
         * Builds a two-part label: the page name mapped through NameMapper and then case-converted
         * with Locale.ROOT, and page.count as decimal text, joined by a decoded separator; a count
         * of 3 gives "3" as the second part.
         */
        @JvmStatic
        fun describeSpec(page: PageState): String {
            decodeString(-3334871180373099246L)
            return listOf(
                TextCase.convert(NameMapper.map(page.name).toString(), Locale.ROOT, -3334871210437870318L),
                page.count.toString()
            ).joinToString(decodeString(-3334871283452314350L))
        }

        @Composable
        @JvmStatic
        fun RenderContent(content: ContentLambda4, callback: Action4) =
            ContentLayout(content, callback)

        @Composable
        @JvmStatic
        fun RenderOverlay(label: LabelState, callback: Action4) =
            LabelLayout(label, callback)

        @JvmStatic
        fun createBlurMask(f: Float): BlurMaskFilter {
            // NORMAL blurs both inside and outside the mask edge; f is passed through unchanged as
            // the blur radius.
            return BlurMaskFilter(f, BlurMaskFilter.Blur.NORMAL)
        }

        @JvmStatic
        fun getEdgeDistance(effect: EdgeEffect): Float {
            // EdgeEffect.getDistance exists only from API 31 (S); older devices report 0f, so
            // callers see no stretch distance there.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                EdgeEffectApi31.getDistance(effect)
            } else {
                0f
            }
        }

        /**
         * Example: flags = 1 makes first false and leaves second true; flags = 3 turns both off,
         * and bits above the second are ignored.
         */
        @JvmStatic
        fun createConfig(transform: Transform, flags: Int): SemanticsConfig {
            // A set bit turns the matching option off.
            val first = (flags and 1) == 0
            val second = (flags and 2) == 0
            decodeString(-3337160002804876014L)
            return SemanticsConfig(first, second, transform)
        }

        @JvmStatic
        fun checkPermission(context: Context, s: String?): Int {
            // A null permission fails at once with an explicit NullPointerException, before any
            // platform call is made.
            if (s == null) {
                throw NullPointerException("permission must be non-null")
            }
            // Before API 33 POST_NOTIFICATIONS is not a runtime permission, so the answer comes
            // from whether notifications are enabled for the app; from 33 on it goes through the
            // normal check below.
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", s)) {
                return if (NotificationChecker(context).notificationManager.areNotificationsEnabled()) {
                    PackageManager.PERMISSION_GRANTED
                } else {
                    PackageManager.PERMISSION_DENIED
                }
            }
            // Checks against this process's own pid and uid and returns PERMISSION_GRANTED or
            // PERMISSION_DENIED.
            return context.checkPermission(s, Process.myPid(), Process.myUid())
        }

        /**
         * True when no child of owner.latest has pending set; an empty children list also gives
         * true, because none on an empty collection is true.
         */
        @JvmStatic
        fun hasNoSelectedItems(state: ListState2): Boolean =
            state.owner.latest.children.none { it.pending }

        @JvmStatic
        suspend fun runUntilSettled(state: ListState2, request: CoroutineCallback) {
            // Returns at once when nothing is pending, so state is not invoked at all in that
            // case.
            if (hasNoSelectedItems(state)) return
            // Each state(request) call suspends and yields a fresh ChildrenHolder; the loop ends
            // only when a result arrives in which no child is pending.
            var r: ChildrenHolder = state(request)
            // Keep requesting until no child is pending any more.
            while (r.children.any { it.pending }) {
                r = state(request)
            }
        }

        @JvmStatic
        suspend fun invokeWithContext(scope: ProcessScope, block: SuspendFunction2) {
            // Captures the caller's coroutine context so the wrapped block gets it; the cast below
            // throws ClassCastException when scope is not a ContextRunner.
            val context = coroutineContext
            val task = TaskWrapper(context, block)
            (scope as ContextRunner).runTask(task)
        }

        @JvmStatic
        fun collectAncestors(reader: TreeSource, index: Int, integer: Int?): ArrayList<Any?> {
            // Each add receives, as its fourth argument, the marker of the entry added just
            // before, starting with integer. Example: index 7 whose parent is 3, and 3 has parent
            // -1, adds 7 with integer, then 3 with markerAt(7), and stops because parentOf(3) is
            // negative.
            var previous: Any? = integer
            val stack = TreeCollector(reader)
            var j = index
            var nextKey = reader.parentOf(index)
            var g = reader.markerAt(index)

            // Walks from the given entry up through all of its parents.
            while (j >= 0) {
                // Entries without data pass NullValue.INSTANCE rather than null, so the collector
                // always gets a content object.
                val content = if (reader.hasData(j)) reader.dataAt(reader.slots, j) else NullValue.INSTANCE
                stack.add(reader.keyAt(j), content, reader.groups.entryAt(j), previous)
                if (nextKey >= 0) {
                    val parent = reader.markerAt(nextKey)
                    val parentNext = reader.parentOf(nextKey)
                    val child = g
                    g = parent
                    j = nextKey
                    nextKey = parentNext
                    previous = child
                } else {
                    // No parent remains: setting j to the negative nextKey ends the loop after
                    // this entry.
                    j = nextKey
                    previous = g
                }
            }

            return stack.items
        }

        /**
         * Composable body for the display-mode list: restores the selected DisplayMode, keeps one
         * ModeState per mode, derives filtered cities and counters from that mode's
         * districtCities, starts two effects and emits a lazy column whose content is the
         * remembered PaddingNode.
         */
        @JvmStatic
        fun buildContent(
            pageLoader: PageLoader3,
            repository: Repository,
            cacheManager: CacheManager,
            modelSource: ModelSource,
            primaryFlag: Boolean,
            secondaryFlag: Boolean,
            action: Action,
            function: Action5,
            session: Composer,
            changedFlags: Int
        ) {
            // The integer is this function's group key in the composer; endRestartGroup near the
            // bottom closes the group opened here, so both calls have to stay paired.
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
            // 0x492492 holds the unchanged bit (2, 16, 128, ...) of all eight argument fields.
            // skipping gets true as its second argument when bit 0 of dirty is set or any field
            // lacks its unchanged bit; the body runs only when skipping returns true. Example: all
            // arguments unchanged and changedFlags 0 give dirty & 0x492493 == 0x492492, so false
            // is passed.
            if (session.skipping(dirty and 1, (dirty and 0x492493) != 0x492492)) {
                val inputs = arrayOf<Any>()
                decodeString(-3334878228414431982L)
                // Remembered slots hold this marker until they are first filled
                val empty = Slots.EMPTY
                var saverFactory = session.rememberedValue()
                // IndexedAction(18) is created once and kept, so rememberSaved receives the same
                // factory on every pass.
                if (saverFactory === empty) {
                    saverFactory = IndexedAction(18)
                    session.updateRememberedValue(saverFactory)
                }
                // filterState holds the current DisplayMode, saved and restored through
                // rememberSaved with that factory; the casts below assume the stored value is a
                // DisplayMode.
                val filterState = StateFactory.rememberSaved(inputs, saverFactory as Action, session) as MutableState
                decodeString(-3334878408803058414L)
                var prefsSlot = session.rememberedValue()
                // The per-mode map is built only on the first pass: each entry of
                // DisplayModeEntries.ENTRIES gets its own new ModeState with zeroed Counters, so
                // modes keep separate queries, flags and counts.
                if (prefsSlot === empty) {
                    val modes = Observer2()
                    prefsSlot = modes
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
                // Both pager models are remembered on every pass whatever the mode, keeping slot
                // order stable; ordinal 0 switches to the first one, ordinal 1 keeps the second.
                val scrollState = PagerModels.rememberPagerModel(session)
                var pagerModel = PagerModels.rememberPagerModel(session)
                val ordinal = (filterState.value as DisplayMode).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Any ordinal other than 0 or 1 is reported through Errors.noWhenBranch
                        // and the function returns here, skipping the rest of the body.
                        Errors.noWhenBranch()
                        return
                    }
                } else {
                    pagerModel = scrollState
                }
                // getOrThrow fails when prefs has no entry for the mode; the loop above put an
                // entry in for each value of DisplayModeEntries.ENTRIES.
                val listState = MapUtils.getOrThrow(filterState.value as DisplayMode, prefs) as ModeState
                decodeString(-3334878589191684846L)
                var initialValueSlot = session.rememberedValue()
                // A MutableState starting at false, created once and handed to PaddingNode; its
                // value survives recomposition because the slot returns the same object each pass.
                if (initialValueSlot === empty) {
                    initialValueSlot = StateFactory.mutableValueOf(false)
                    session.updateRememberedValue(initialValueSlot)
                }
                val initialValue = initialValueSlot as MutableState
                // Entries aligned CENTER, TOP or BOTTOM are dropped; each remaining entry becomes
                // "label:kind", so a source labelled a with kind X gives "a:X", and the HashSet
                // merges duplicates.
                val entryKeys = (StateFactory.collectAsValue(cacheManager.entries, session).value as List<CachedEntry>)
                    .filter { it.align !in setOf(AlignKind.CENTER, AlignKind.TOP, AlignKind.BOTTOM) }
                    .mapTo(HashSet()) { "${it.source.label()}:${it.kind}" }
                val scrollOffset = filterState.value as DisplayMode
                val countKey = listState.count
                val districtCities = listState.districtCities
                decodeString(-3334878769580311278L)
                // (dirty and 0x70) == 32 reads the repository field from the caller's flags: only
                // an exact 32 counts as changed, so a field of 48 (both bits set) falls back to
                // changedInstance.
                val modeChanged = session.changed(filterState) or
                        ((dirty and 0x70) == 32 || session.changedInstance(repository))
                var filteredCategories = session.rememberedValue()
                if (modeChanged || filteredCategories === empty) {
                    filteredCategories = ModeFilterEffect(prefs, filterState, repository, null)
                    session.updateRememberedValue(filteredCategories)
                }
                Effects.launchEffect(
                    scrollOffset,
                    countKey,
                    filteredCategories as SuspendFunction2,
                    session
                )
                decodeString(-3334878949968937710L)
                val citiesChanged = session.changed(districtCities)
                var sportFamiliesSlot = session.rememberedValue()
                // Recomputed only when districtCities changes: takes each city's locale, drops
                // blank ones and removes duplicates, so locales "en", "", "en", "de" leave en and
                // de.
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
                // A blank searchQuery keeps every city; otherwise the locale must match it. When
                // queryFlag is set, only cities with timeoutMillis of at most 60000 stay, so 90000
                // is dropped while 0 and 60000 are kept.
                val scrollOffset1 = districtCities.filter {
                    (Strings.isBlank(categoryCounts) || StringMatching.matches(it.locale, categoryCounts)) &&
                            (!scrollIndex || it.timeoutMillis <= 0L || it.timeoutMillis <= 60000L)
                }
                // Example: with 10 cities of which 7 pass the filter, the sixth to eighth values
                // are 10, max(0, 10 - 7) = 3 and 7; the next values count non-blank summaries,
                // non-blank descriptions, hasText and missing descriptions among those 7.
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
                // itemCount is rebuilt when the mode ordinal, pagerModel, listState.pending,
                // listState.active or the number of cities changes; LoadMoreCheck is wrapped in
                // derivedValueOf, and its value is read below as a Boolean.
                val stateChanged = session.changedInt(catMap.ordinal) or session.changed(pagerModel) or
                        session.changedBoolean(exportCategoryId) or session.changedBoolean(categories)
                val countChanged = session.changedInt(availableLocales) or stateChanged
                var itemCountSlot = session.rememberedValue()
                if (countChanged || itemCountSlot === empty) {
                    itemCountSlot = StateFactory.derivedValueOf(LoadMoreCheck(13, pagerModel, listState))
                    session.updateRememberedValue(itemCountSlot)
                }
                val itemCount = itemCountSlot as MutableState
                val currentList = filterState.value as DisplayMode
                val currentArtifact = itemCount.value as Boolean
                val filteredArtifacts = listState.count
                decodeString(-3334879310746190574L)
                // SpeechCoroutine is rebuilt when itemCount or filterState changes, and is
                // launched together with the mode, the current Boolean from itemCount and
                // listState.count.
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
                Effects.launchEffectWithFlag(
                    currentList,
                    currentArtifact,
                    filteredArtifacts,
                    viewMode as SuspendFunction2,
                    session
                )
                val adaptedValue = Sizing.DEFAULT
                // 16 horizontal and 10 vertical padding with 8-unit spacing; DrawIconButton builds
                // exactly the same two values, so changing only one of them makes the two lists
                // differ.
                val modifier = PaddingBox(16.0F, 10.0F, 16.0F, 10.0F)
                val arrangement = ArrangementSpec(8.0F, true, SpacingAlignment(4))
                decodeString(-3334879491134817006L)
                // Each masked compare reads one argument's three-bit field from dirty: 0xe
                // pageLoader (4), 0x380 cacheManager (256), 0x1c00 modelSource (2048), 0xe000
                // primaryFlag (16384), 0x70000 secondaryFlag (131072), 0x380000 action (1048576),
                // 0x1c00000 function (8388608). Any of these or a changed local value rebuilds
                // PaddingNode.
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
                // pagerModel is the one chosen by mode above, so each mode drives the column with
                // its own remembered pager model.
                LazyLists.column(
                    24582, 488, null, arrangement, null, contentWidth1 as Action5, session, pagerModel,
                    adaptedValue, null, modifier, false
                )
            } else {
                // Nothing changed: the composer keeps this group's previous output.
                session.skipToGroupEnd()
            }
            val scope = session.endRestartGroup()
            // A non-null scope means this group can be recomposed alone; Function4Block captures
            // all eight arguments plus the original changedFlags so a rerun calls buildContent
            // with the same inputs.
            if (scope != null) {
                scope.callback = Function4Block(
                    pageLoader, repository, cacheManager, modelSource, primaryFlag, secondaryFlag, action, function,
                    changedFlags
                )
            }
        }

        @JvmStatic
        fun formatByteSize(bytes: Long): String = when {
            bytes < 1024L -> StringBuilders.appendDecoded(-3334881050207945454L, StringBuilder().append(bytes))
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
            // From API 31 the platform reports how much of the pull it consumed; older versions
            // only have onPull, so the full deltaDistance is returned as consumed.
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
            }
            effect.onPull(deltaDistance, displacement)
            return deltaDistance
        }

        /**
         * Wraps kind in a ParentRef with no parent and returns whatever Flow collect gives back.
         */
        @JvmStatic
        fun Flow.withParentRef(kind: Action5): Flow = collect(ParentRef(null, kind))

        /**
         * width and height go into a ValuePair together with the FLOAT converter.
         */
        @JvmStatic
        fun dpSizeOf(width: Float, height: Float): ValuePair =
            ValuePair(width, Converters.FLOAT, height, 8)

        @JvmStatic
        fun createPaddingWrapper(session: Composer, content: SuspendFunction2) {
            // Checks that content takes two parameters before invoking it with the composer and
            // the changed value 1.
            FunctionArity.ensure(2, content)
            content.invoke(session, 1)
        }

        /**
         * Uses the identity hash rather than hashCode, so overridden hashCode methods do not
         * change the text; null gives "0".
         */
        @JvmStatic
        fun identityHex(value: Any?): String = java.lang.Integer.toHexString(System.identityHashCode(value))

        /**
         * Depth-first search over groups in [startIndex, endExclusive): a group matches when it is
         * a group of kind 206, its key equals NodeKinds.EMPTY_KIND and its first slot holds a
         * ValueHolder whose TargetInfo refers to target by identity. A parent is checked before
         * its children; null means no match in the range.
         */
        fun findMatchingNodeIndex(xm: TreeSource, target: NodeTarget, startIndex: Int, endExclusive: Int): Int? {
            val nodes = xm.nodes

            var i = startIndex
            while (i < endExclusive) {
                // Each node takes five ints; the fourth holds the distance to the next sibling
                val groupEnd = i + nodes[i * 5 + 3]
                if (xm.isGroup(i)) {
                    val kind = xm.kindOf(i)
                    if (kind == 206) {
                        if (xm.keyAt(nodes, i) == NodeKinds.EMPTY_KIND) {
                            val slot = xm.slotAt(i, 0)
                            val targetInfo = (slot as? ValueHolder)?.value as? TargetInfo
                            if (targetInfo != null && targetInfo.target === target) {
                                return i
                            }
                        }
                    }
                }

                if (xm.hasChildren(i)) {
                    // Children occupy i + 1 up to groupEnd, so the recursion stays inside this
                    // group; afterwards i jumps straight to the next sibling.
                    val found = findMatchingNodeIndex(xm, target, i + 1, groupEnd)
                    if (found != null) return found
                }

                i = groupEnd
            }
            return null
        }

        fun createDefaultRegion(
            pk: PathKind,
            plain: Boolean,
            node: LazyTypeParameter?,
            flags: Int
        ): RegionSpec {
            // Set bits in flags make the matching argument fall back to its default
            val plainValue = if ((flags and 0x1) != 0) false else plain
            val exitRequestCancellation = (flags and 0x2) == 0
            val source = if ((flags and 0x4) != 0) null else node
            // resolve runs only for a non-null source, so RegionSpec receives null otherwise.
            val resolved = if (source != null) ClampUtils.resolve(source) else null
            return RegionSpec(pk, exitRequestCancellation, plainValue, resolved, 34)
        }

        /**
         * True for exactly one of the four handle combinations, start set and end clear;
         * isReadyForRetry below tests the mirror case.
         */
        fun isOnlyStartHandle(state: SelectionState): Boolean = state.startHandle && !state.endHandle

        // Keeps only the component along the pointer's axis and places it on the given orientation
        fun applyScroll(
            state: SelectionState,
            kind: ScrollOrientation?,
            pointer: PointerKind
        ): Long {
            // state.base packs two Float bit patterns in one Long, the first in the high 32 bits
            // and the second in the low 32. A null orientation or an axis other than 1 or 2
            // returns base as it is. Example: base (3f, 5f) with axis 2 gives (0f, 5f) for
            // Vertical and (5f, 0f) for Horizontal.
            if (kind == null) return state.base
            val current = when (pointer.axis) {
                1 -> Float.fromBits((state.base shr 32).toInt())
                2 -> Float.fromBits((state.base and 0xFFFFFFFFL).toInt())
                else -> return state.base
            }
            return if (kind == ScrollOrientation.Horizontal) {
                current.toRawBits().toLong() shl 32 or (0f.toRawBits().toLong() and 0xFFFFFFFFL)
            } else {
                0f.toRawBits().toLong() shl 32 or (current.toRawBits().toLong() and 0xFFFFFFFFL)
            }
        }

        fun applyScrollDelta(
            state: SelectionState,
            kind: ScrollOrientation?,
            pointer: PointerKind,
            plain: Boolean
        ): Long {
            // offset is projected the same way as base in applyScroll, except that an unknown axis
            // leaves offset whole instead of returning early.
            var net = state.offset

            if (kind != null) {
                val delta = when (pointer.axis) {
                    1 -> Float.fromBits((net shr 32).toInt())
                    2 -> Float.fromBits((net and 0xFFFFFFFFL).toInt())
                    else -> null
                }
                if (delta != null) {
                    net = if (kind == ScrollOrientation.Horizontal) {
                        delta.toRawBits().toLong() shl 32 or (0f.toRawBits().toLong() and 0xFFFFFFFFL)
                    } else {
                        0f.toRawBits().toLong() shl 32 or (delta.toRawBits().toLong() and 0xFFFFFFFFL)
                    }
                }
            }

            // The projected base and offset are summed by OffsetMath.add; a locked state without
            // plain returns 0L, whose two halves are both the bit pattern of 0f, discarding the
            // sum.
            val total = OffsetMath.add(applyScroll(state, kind, pointer), net)
            return if (!plain && state.locked) 0L
                   else total
        }

        fun isReadyForRetry(state: SelectionState): Boolean = !state.startHandle && state.endHandle

        /**
         * Draws host.children in order: each child draws at the current offset, then the canvas is
         * translated down by that child's height. No reverse translate is made here, so after
         * children of heights 10, 20 and 5 the scope has moved 35 in total.
         */
        fun drawChildren(
            host: InputSessionHost,
            scope: DrawCanvas,
            frameMinimums: FrameHandler,
            densityState: Float,
            funcId: TextInfo,
            tail: DecorationStyle,
            frame: AbstractBase
        ) {
            val children = host.children
            val childCount = children.size
            for (i in 0 until childCount) {
                // The cast throws ClassCastException if a child is not an InputSessionHost.Child.
                val holder = children[i] as InputSessionHost.Child

                // Draw the child item at the current y offset
                holder.owner.draw(
                    scope,
                    frameMinimums,
                    densityState,
                    funcId,
                    tail,
                    frame
                )

                // Move down by the child's height before drawing the next one
                scope.translate(0f, holder.owner.height())
            }
        }

        /**
         * DoubleTransformHolder uses its own toString; other values give their string form, @ and
         * the identity hash in hex, and if their toString throws, runCatching falls back to the
         * class name instead.
         */
        fun safeToString(fn: Continuation3): String =
            if (fn is DoubleTransformHolder) fn.toString() else runCatching {
                "$fn@${identityHex(fn)}"
            }.getOrElse {
                "${fn.javaClass.name}@${identityHex(fn)}"
            }

        fun hasPointerInput(provider: ContainerStateOwner): Boolean {
            // Looks through exactly one WrappedState layer: a WrappedState around another
            // WrappedState around a PendingState gives false.
            val containerState = provider.currentState
            return containerState is PendingState
                || containerState is WrappedState && containerState.value is PendingState
        }

        /**
         * Pairs transform with a null second value and collects that pair onto the chain.
         */
        fun withPointerInput(flow: ElementChain, transform: Transform): ElementChain =
        flow.collect(ValuePair(transform, null))

        @JvmStatic
        fun collectNodesInRange(
            bn: PipelineInput,
            integer: Int?,
            z: Int,
            integer1: Int?
        ): List<*> {
            // A disposed or empty input returns EmptyLists.result. Otherwise entries are collected
            // starting at z and then along nextSibling links, each add receiving the previous
            // entry's flagsAt value as its last argument, seeded with integer.
            var oo: Any? = integer
            if (!bn.disposed && bn.count() != 0) {
                val collector = TreeCollector(bn)

                var z3: Int
                // With integer1 null, defaultEnd is used, and a negative defaultEnd falls back to
                // the sibling after z.
                if (integer1 != null) {
                    z3 = integer1
                } else {
                    z3 = bn.defaultEnd
                    if (z3 < 0) z3 = bn.nextSibling(bn.flags, z)
                }

                // A null integer is replaced by slotsSize minus depthOf the parent of z, plus the
                // count stored for z in map, or 0 when map is null or has no entry; slotsSize 40,
                // depth 12 and count 3 give 31.
                if (integer == null) {
                    val base = bn.slotsSize - bn.depthOf(bn.flags, bn.parentOf(z))
                    val extra = (bn.map?.get(z) as SlotExtra?)?.count ?: 0
                    oo = base + extra
                }

                var ii = z
                var zf: Int
                val flags = bn.flags
                // flags holds five ints per group, so parent * 5 < flags.size checks that the
                // parent of z lies inside it; otherwise the walk starts at z3 instead of z and z3
                // moves one sibling ahead.
                if (bn.parentOf(ii) * 5 < flags.size) {
                    zf = bn.kindOf(ii)
                } else {
                    val z4 = if (z3 >= 0) bn.nextSibling(flags, z3) else z3
                    zf = bn.kindOf(z3)
                    ii = z3
                    z3 = z4
                }

                while (ii >= 0) {
                    val parent = bn.parentOf(ii)
                    // The tag of ii is passed only when bit 0x20000000 is set in the second int of
                    // its parent's five-int record; otherwise NullValue.INSTANCE is passed.
                    collector.add(
                        zf,
                        if (bn.flags[parent * 5 + 1] and 0x20000000 != 0) bn.tagOf(ii) else NullValue.INSTANCE,
                        bn.widthOf(ii),
                        oo
                    )
                    oo = bn.flagsAt(ii)
                    // With a non-negative z3 the walk moves to it and looks one sibling further
                    // ahead; once z3 is negative, ii takes that value and the loop ends after the
                    // current entry.
                    if (z3 >= 0) {
                        val z4 = bn.nextSibling(bn.flags, z3)
                        zf = bn.kindOf(z3)
                        ii = z3
                        z3 = z4
                        continue
                    }
                    ii = z3
                }
                return collector.result
            }
            return EmptyLists.result
        }

        @JvmStatic
        fun copyToClipboard(context: Context, s: String) {
            // Arguments are null-checked first; the !! throws NullPointerException if no
            // ClipboardManager is returned. The clip is plain text under a decoded label and
            // replaces the current primary clip.
            SerialUtils.checkNotNullArgs(-3336510779843379950L, context, -3336510814203118318L)
            val systemService = context.getSystemService(ClipboardManager::class.java)!!
            systemService.setPrimaryClip(ClipData.newPlainText(decode(-3336510848562856686L), s))
        }

        fun incrementCounter(containerState: PageState): PageState {
            decode(-3334871292042248942L)
            // Only an enabled, unattached page changes: fillH and distFromSource each rise by one
            // (2 becomes 3), updated becomes true and finished false. Any other page is returned
            // as the same instance.
            return if (!containerState.attached && containerState.enabled)
                containerState.copy(
                    fillH = containerState.fillH + 1,
                    updated = true,
                    distFromSource = containerState.distFromSource + 1,
                    finished = false
                )
            else
                containerState
        }

        fun registerReceiverCompat(
            context: Context,
            receiver: BroadcastReceiver,
            filter: IntentFilter,
            s: String?,
            handler: Handler?
        ): Intent? {
            // From API 33 an explicit export flag is required, here RECEIVER_EXPORTED, so other
            // apps can send matching broadcasts unless the permission s limits them; older
            // versions get 0 as flags.
            return if (Build.VERSION.SDK_INT >= 33)
                context.registerReceiver(
                    receiver,
                    filter,
                    s,
                    handler,
                    Context.RECEIVER_EXPORTED
                ) else
                context.registerReceiver(receiver, filter, s, handler, 0)
        }

        /**
         * Wraps type with INVARIANT variance, that is, with neither an in nor an out projection.
         */
        fun invariantProjection(type: TypeRef): ProjectedTypeArg = ProjectedTypeArg(type, VarianceKind.INVARIANT)

        /**
         * Turns source into a painter and shows it in a lazy column with the same padding and
         * spacing as buildContent, using the same dirty-mask, skip and restart pattern with a
         * single argument field.
         */
        fun DrawIconButton(
            source: IconItem,
            composer: Composer,
            changed: Int
        ) {
            composer.beginGroup(226015066)
            decode(-3334879985056056046L)
            val dirty = (if (composer.valueChanged(source)) 4 else 2) or changed
            // dirty and 3 equals 2 only when source is unchanged and the caller set neither of the
            // low two bits; only then does shouldExecute receive false as its second argument.
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                // Resolve the drawable fresh from source whenever it changes
                val painter = IconItem.painterOf(source.icon, composer)
                val colors = ThemeHolder.current(composer)
                val alignment = ItemAlignments.standard
                val padding = PaddingBox(16f, 10f, 16f, 10f)
                val spacing = ArrangementSpec(8f, true, SpacingAlignment(4))
                decode(-3334880753855202030L)
                val invalid = composer.instanceChanged(painter) or
                    ((dirty and 0xe) == 4 || composer.valueChanged(source))
                // Reuse the stored callback unless its inputs changed
                var onClick: Any? = composer.storedValue()
                // This function treats NullValue.INSTANCE as the empty-slot marker, where
                // buildContent uses Slots.EMPTY.
                if (invalid || onClick === NullValue.INSTANCE) {
                    onClick = IconLambdas(16, painter, source)
                    composer.storeValue(onClick)
                }
                LazyLists.column(
                    24582, 488, null, spacing, null, onClick as Transform, composer, colors,
                    alignment, null, padding, false
                )
            } else {
                composer.skipGroup()
            }
            val scope = composer.endGroup()
            if (scope != null) {
                // RestartLambdas receives the original changed value and source so the group can
                // be rerun on its own.
                scope.block = RestartLambdas(changed, 6, source)
            }
        }

        /**
         * Hashes s and s1 joined by a NUL character, with the digest algorithm and the byte
         * formatting both chosen by decoded strings. The separator keeps pairs such as ("ab", "c")
         * and ("a", "bc") from producing the same input bytes. Only s1 is null-checked here.
         */
        fun digestPair(s: String?, s1: String?): String {
            try {
                SerialUtils.checkNotNullArg(-3336940620170363630L, -3336940645940167406L, s1)
                val instance = MessageDigest.getInstance(decode(-3336940671709971182L))
                // Both values are hashed together, separated by a NUL character
                val bytes = StringJoin.join(s, '\u0000', s1).toByteArray(TextEncoding.DEFAULT)
                decode(-3336940706069709550L)
                val bs = instance.digest(bytes)
                return ByteFormat.join(bs, decode(-3336940766199251694L), ByteFormatters(26))
            } catch (undeclared: Throwable) {
                // rethrow throws the caught Throwable itself, so exceptions from the digest
                // propagate unchanged and this throw is never reached.
                throw rethrow<RuntimeException>(undeclared)
            }
        }

        /**
         * Writes the low 16 bits as four lowercase hex digits, least significant nibble last:
         * 0x1A2B gives "1a2b", 255 gives "00ff", and higher bits are dropped, so 0x12345 gives
         * "2345".
         */
        fun toHex4(value: Int): String {
            var bits = value
            val cs = CharArray(4)
            for (i1 in 0 until 4) {
                cs[3 - i1] = Character.forDigit(bits and 0xf, 16)
                bits = bits shr 4
            }
            return String(cs)
        }

        /**
         * Maps the eleven ordinals 0 to 10 to decoded labels; any other ordinal goes to
         * Failures.unreachable, and null is returned only if that call comes back.
         */
        fun labelFor(kind: EntryKind): String? =
            when (kind.ordinal) {
                0 -> decode(-3334879671523443438L)
                1 -> decode(-3334879684408345326L)
                2 -> decode(-3334879740242920174L)
                3 -> decode(-3334879778897625838L)
                4 -> decode(-3334879800372462318L)
                5 -> decode(-3334879821847298798L)
                6 -> decode(-3334879839027167982L)
                7 -> decode(-3334879864796971758L)
                8 -> decode(-3334879899156710126L)
                9 -> decode(-3334879920631546606L)
                10 -> decode(-3334879954991284974L)
                else -> {
                    Failures.unreachable()
                    null
                }
            }

        /**
         * All 32 bits as eight lowercase digits; masking each nibble keeps negatives intact, so -1
         * gives "ffffffff" and 4096 gives "00001000".
         */
        fun toHex8(value: Int): String {
            var bits = value
            val cs = CharArray(8)
            for (i1 in 0 until 8) {
                cs[7 - i1] = Character.forDigit(bits and 0xf, 16)
                bits = bits shr 4
            }
            return String(cs)
        }

        /**
         * Builds a column with a tab strip over a content switcher, where the selected index from
         * a restorable SelectionState picks what PageTabContent shows. Helper objects are a
         * PageStateHolder made once, a StateWrapper rebuilt when that holder changes, and a
         * WrapperAction attached to the wrapper.
         */
        @JvmStatic
        fun PageRenderer(
            modifier: ScreenModifier?,
            searchSessionManager: ModelSource?,
            cardEntries: List<*>,
            isSearchActive: Boolean,
            useGrid: Boolean,
            isAlternateLayout: Boolean,
            onCardClick: Transform,
            onCardCreator: Transform,
            onCardTag: Transform,
            onLoadMore: SuspendFunction2,
            onFollow: TriFunction,
            onBookmark: Action,
            onShare: Action,
            onOpenBookmarks: Transform,
            onOpenSettings: Transform,
            composer: Composer,
            changed: Int
        ) {
            composer.startGroup(590494026)
            decodeString(-3334871914812506862L)
            // Bit masks record which parameters changed since the last composition.
            val dirty = changed or (if (composer.hasChanged(modifier)) 4 else 2) or
                (if (composer.hasInstanceChanged(searchSessionManager)) 32 else 16) or
                (if (composer.hasChanged(cardEntries)) 256 else 128) or
                (if (composer.hasFlagChanged(isSearchActive)) 2048 else 1024) or
                (if (composer.hasFlagChanged(useGrid)) 16384 else 8192) or
                (if (composer.hasFlagChanged(isAlternateLayout)) 131072 else 65536) or
                (if (composer.hasInstanceChanged(onCardClick)) 1048576 else 524288) or
                (if (composer.hasInstanceChanged(onCardCreator)) 8388608 else 4194304) or
                (if (composer.hasInstanceChanged(onCardTag)) 67108864 else 33554432) or
                (if (composer.hasInstanceChanged(onLoadMore)) 536870912 else 268435456)
            // The slot after onOpenBookmarks records whether onOpenSettings changed, so a new
            // onOpenSettings on its own forces the body to run.
            val dirty2 = (if (composer.hasInstanceChanged(onOpenSettings)) 16384 else 8192) or
                (if (!composer.hasInstanceChanged(onFollow)) 2 else 4) or
                (if (composer.hasInstanceChanged(onBookmark)) 32 else 16) or
                (if (composer.hasInstanceChanged(onShare)) 256 else 128) or
                (if (composer.hasInstanceChanged(onOpenBookmarks)) 2048 else 1024)
            // 306783378 is 0x12492492, the unchanged bits of dirty's ten fields, and 9362 is
            // 0x2492, those of dirty2's five fields. shouldExecute receives false as its second
            // argument only when both masks show every field unchanged and bit 0 of dirty is
            // clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty2 and 0x2493) != 9362)) {
                val inputs = arrayOfNulls<Any>(0)
                decodeString(-3334873555490013934L)
                var factoryValue = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (factoryValue === empty) {
                    // SelectionStateFactory(17) is made once, so RestorableStates.remember
                    // receives the same factory on every pass.
                    factoryValue = SelectionStateFactory(17)
                    composer.updateRememberedValue(factoryValue)
                }
                val selectionState = RestorableStates.remember(inputs, factoryValue as Action, composer) as SelectionState
                decodeString(-3334873735878640366L)
                var holderValue = composer.rememberedValue()
                if (holderValue === empty) {
                    holderValue = PageStateHolder()
                    composer.updateRememberedValue(holderValue)
                }
                val stateHolder = holderValue as PageStateHolder
                decodeString(-3334873916267266798L)
                val holderChanged = composer.hasChanged(stateHolder)
                var wrapperValue = composer.rememberedValue()
                // StateWrapper is rebuilt whenever stateHolder changes, and WrapperAction whenever
                // the wrapper instance changes, so the action passed to Effects.attach refers to
                // the current wrapper.
                if (holderChanged || wrapperValue === empty) {
                    wrapperValue = StateWrapper(stateHolder)
                    composer.updateRememberedValue(wrapperValue)
                }
                val stateWrapper = wrapperValue as StateWrapper
                decodeString(-3334874096655893230L)
                val wrapperChanged = composer.hasInstanceChanged(stateWrapper)
                var actionValue = composer.rememberedValue()
                if (wrapperChanged || actionValue === empty) {
                    actionValue = WrapperAction(stateWrapper, 3)
                    composer.updateRememberedValue(actionValue)
                }
                Effects.attach(stateWrapper, actionValue as Callback, composer)
                val baseModifier = LayoutDefaults.modifier
                decodeString(-3334874277044519662L)
                val columnPolicy = ColumnPolicies.create(Utils.topArrangement, Alignments.start, composer, 0)
                decodeString(-3334874745195954926L)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val resolvedModifier = ModifierResolver.resolve(composer, baseModifier)
                val nodeFactory = Keys.CONSTRUCTOR
                decodeString(-3334875101678240494L)
                // Emits the column node: a new node is created while inserting, otherwise the
                // existing one is reused; its measure policy, locals, key hash and modifier are
                // then set, and finishNode closes it after the children below.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(Keys.SET_MEASURE_POLICY, composer, columnPolicy)
                NodeUpdater.set(Keys.SET_LOCALS, composer, localMap)
                val boxedKeyHash: Int? = keyHash
                NodeUpdater.set(Keys.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash)
                NodeUpdater.update(composer, Keys.SET_KEY_HASH)
                NodeUpdater.set(Keys.SET_MODIFIER, composer, resolvedModifier)
                decodeString(-3334875453865558766L)
                decodeString(-3334875574124643054L)
                // Three tab titles come from decoded strings; the selected index is read from
                // selectionState, and SelectionAction is rebuilt only when that state object
                // changes.
                val selectedIndex = selectionState.currentIndex()
                val tabTitles = Utils.toList(
                    arrayOf(
                        decodeString(-3334875986441503470L),
                        decodeString(-3334875999326405358L), decodeString(-3334876012211307246L)
                    )
                )
                decodeString(-3334876025096209134L)
                val selectionChanged = composer.hasChanged(selectionState)
                var selectValue = composer.rememberedValue()
                if (selectionChanged || selectValue === empty) {
                    selectValue = SelectionAction(selectionState, 2)
                    composer.updateRememberedValue(selectValue)
                }
                // The changed argument carries modifier's three change bits from dirty (mask 0xe),
                // ORed with 0x180.
                TabStrip.render(
                    modifier, selectedIndex, tabTitles, selectValue as Transform,
                    Paddings.padding(ModifierRoot.instance, 16.0f, 12.0f, 16.0f, 0.0f, 8), false, composer,
                    (dirty and 0xe) or 0x180, 32
                )
                // The switcher reads the same index as the tab strip; KeyAction(27) is created
                // once, and the remembered PageTabContent lambda captures the callbacks and state
                // objects the tabs use.
                val targetIndex: Int? = selectionState.currentIndex()
                decodeString(-3334876205484835566L)
                var keyValue = composer.rememberedValue()
                if (keyValue === empty) {
                    keyValue = KeyAction(27)
                    composer.updateRememberedValue(keyValue)
                }
                ContentSwitcher.show(
                    targetIndex, baseModifier, keyValue as Transform, null,
                    decodeString(-3334876385873461998L), null,
                    ComposableLambdas.remember(
                        682451082,
                        PageTabContent(
                            cardEntries, isSearchActive, useGrid, onCardClick, onCardCreator, onCardTag, onLoadMore,
                            onFollow, onBookmark, onShare, onOpenBookmarks, modifier, stateHolder, stateWrapper,
                            searchSessionManager, isAlternateLayout, selectionState, onOpenSettings
                        ),
                        composer
                    ), composer, 1597872, 40
                )
                composer.finishNode(true)
            } else {
                // Nothing changed: the composer keeps this group's previous output.
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // PageRestarter captures all fifteen arguments plus changed so the group can be
                // rerun on its own.
                scope.updateBlock = PageRestarter(
                    modifier, searchSessionManager, cardEntries, isSearchActive, useGrid, isAlternateLayout,
                    onCardClick, onCardCreator, onCardTag, onLoadMore, onFollow, onBookmark, onShare,
                    onOpenBookmarks, onOpenSettings, changed
                )
            }
        }

        // Walks the drawable tree (at most 6 levels deep, each drawable once) looking for bitmap
        // content or a drawable of at least 128x128.
        @JvmStatic
        fun hasImageContent(drawable: Drawable?, depth: Int, visited: HashSet<Drawable>): Boolean {
            // Example: a 64x200 drawable whose current is itself gives false, while a 128x128 one
            // gives true; colour and gradient drawables are false at any size, and a drawable
            // already in visited gives false when met again.
            if (drawable != null && depth <= 6 && visited.add(drawable)) {
                if (drawable !is BitmapDrawable) {
                    if (drawable is ColorDrawable || drawable is GradientDrawable) {
                        return false
                    }
                    if (drawable is LayerDrawable) {
                        val layerRange = Ranges.until(0, drawable.numberOfLayers)
                        // A layer drawable with zero layers is false; otherwise the first layer
                        // with image content ends the loop with true.
                        if (layerRange is Collection<*> && (layerRange as Collection<*>).isEmpty()) {
                            return false
                        }
                        val iterator = layerRange.iterator()
                        var spanIterator: SpanIterator
                        do {
                            spanIterator = iterator as SpanIterator
                            if (!spanIterator.hasMore) {
                                return false
                            }
                        } while (!hasImageContent(drawable.getDrawable(spanIterator.nextInt()), depth + 1, visited))
                        return true
                    }
                    if (drawable is InsetDrawable) {
                        return hasImageContent(drawable.drawable, depth + 1, visited)
                    }
                    if (drawable is ScaleDrawable) {
                        return hasImageContent(drawable.drawable, depth + 1, visited)
                    }
                    if (drawable is ClipDrawable) {
                        return hasImageContent(drawable.drawable, depth + 1, visited)
                    }
                    val current: Drawable = drawable.current
                    // For other types the current drawable is checked first unless it is the
                    // drawable itself; if that finds nothing, size decides and both intrinsic
                    // sides must reach 128. An intrinsic size of -1, reported when a drawable has
                    // none, is below 128 and gives false.
                    if ((current === drawable || !hasImageContent(current, depth + 1, visited)) &&
                        (drawable.intrinsicWidth < 128 || drawable.intrinsicHeight < 128)
                    ) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun wrapCallback(callback: Callback?, mask: Int): CallbackWrapper {
            // flag is true while bit 1 of mask is clear: mask 0 or 1 gives true, mask 2 or 3 gives
            // false.
            val flag = (mask and 2) == 0
            decodeString(-3337159951265268462L)
            return CallbackWrapper(callback, flag)
        }

        // The low half of the key seeds the mixer, the high half locates the entry in the
        // packed chunk table; each character is unmasked with the next mixer state.
        @JvmStatic
        fun decode(key: Long): String = decodeString(key)

        @JvmStatic
        fun decodeString(key: Long): String {
            // The table is never filled in this build, so the key itself, written in decimal,
            // stands for the hidden text.
            if (!::encodedChunks.isInitialized) return key.toString()
            // Two xor-shift and multiply rounds scramble the low 32 bits of the key; the top 32
            // bits of the result feed Mixer.next, whose three chained outputs become seed, seed2
            // and seed3.
            val low = 0xffffffffL and key
            val mixed = (low xor (low ushr 33)) * 7109453100751455733L
            val seed = Mixer.next((mixed xor (mixed ushr 28)) * -3808689974395783757L ushr 32)
            val seed2 = Mixer.next(seed)
            // The entry position combines the key's high half with 16 bits of seed and with seed2
            // shifted down by 16, keeping only its bits above the lowest 16, then truncates to
            // Int.
            val start = ((key ushr 32) xor ((seed ushr 32) and 0xffffL) xor ((seed2 ushr 16) and 0xffffL.inv())).toInt()
            val seed3 = Mixer.next(seed2)
            // Positions run across chunks of 8191 characters, so position 8195 is chunk 1, offset
            // 4. The character at start carries the length in bits 32 to 47 of the state, so one
            // entry holds at most 65535 characters.
            val chunkIndex = start / 8191
            val chunks = encodedChunks
            var state = seed3 xor (chunks[chunkIndex][start % 8191].code.toLong() shl 32)
            val length = ((state ushr 32) and 0xffffL).toInt()
            val chars = CharArray(length)
            for (i in 0 until length) {
                // Each following character sits one position further on and may cross into the
                // next chunk; the state advances before each xor, so each output depends on every
                // character before it in the entry.
                val position = start + i + 1
                state = Mixer.next(state) xor (chunks[position / 8191][position % 8191].code.toLong() shl 32)
                chars[i] = ((state ushr 32) and 0xffffL).toInt().toChar()
            }
            return String(chars)
        }

        /** The groups screen (ContentRenderer kind 2) under the name its caller uses. */
        @JvmStatic
        fun groupsContent(
            sourceState: PageLoader3?, modelSource: ModelSource?, groups: List<*>, busy: Boolean, sourceMode: Boolean,
            expanded: Boolean, onTask: Transform, onSourceSelect: Transform, onGroupAdd: Transform,
            onGroupRename: SuspendFunction2, onGroupMove: TriFunction, onRefresh: Action, onContextAction: Action,
            onHostAction: Transform, onDismiss: Transform, composer: Composer, changed: Int,
        ) = PageRenderer(
            sourceState, modelSource, groups, busy, sourceMode, expanded, onTask, onSourceSelect, onGroupAdd,
            onGroupRename, onGroupMove, onRefresh, onContextAction, onHostAction, onDismiss, composer, changed
        )

        /**
         * Erasure turns the cast to T into a cast to Throwable, which always succeeds, so thrown
         * leaves as itself even when it is a checked exception; the declared RuntimeException is
         * never returned.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
