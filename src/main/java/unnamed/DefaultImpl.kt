/*
 * Static helpers and one resolver method sit behind one abstract class. The UI functions
 * (scaffold, scaffold layout, back handler, navigation handler) share one protocol: open a restart
 * group, fold per-parameter change bits into a dirty mask, run or skip the body, read cached
 * objects through rememberedValue/updateRemembered in a fixed order, and register a restart block
 * at the end. The animation helpers all end in animate, which runs doAnimationFrame once per clock
 * frame on a shared ValueBox and mirrors each frame into an AnimationState through copyToState.
 * Other helpers cover an int max-heap on HeapList, byte-prefix kind detection, reflection lookups,
 * a lazily cached vector icon and small text and list utilities.
 */
package unnamed

import org.xmlpull.v1.XmlPullParser
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.util.AbstractList
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Implements TypeResolver.resolve by casting itself to ResolverBase, so any concrete subclass must
 * also be a ResolverBase or resolve fails with a ClassCastException; the companion's members are
 * exposed to Java as statics.
 */
abstract class DefaultImpl : TypeResolver {

    companion object {

        @JvmStatic
        fun navigationScaffold(
            modifier: Modifier,
            content: SlotLambda,
            firstSlot: BiCallback,
            secondSlot: BiCallback,
            firstMode: Int,
            thirdSlot: BiCallback,
            secondMode: Int,
            fourthSlot: BiCallback,
            overlay: SlotLambda,
            color: Long,
            insets: Insets,
            body: SlotLambda,
            composer: Composer,
            changedFlags: Int,
        ) {
            // rememberedValue takes no key, so the composer returns cached values by the order of
            // the calls; every remembered read below must keep the same sequence on each run.
            composer.startRestartGroup(-420946813)
            // Each parameter owns a 3-bit slot in dirty: the lower bit of its pair means unchanged
            // and the upper bit means changed. 0xdb6d80 marks the slots for firstSlot through
            // fourthSlot as both, and color sets bit 29 when changed or bit 28 when not.
            val dirty = changedFlags or 0xdb6d80 or (if (composer.changed(color)) 536870912 else 268435456)
            var firstModeValue = firstMode
            var secondModeValue = secondMode
            val insetsValue: Insets
            val fourthSlotValue: BiCallback
            val firstSlotValue: BiCallback
            val secondSlotValue: BiCallback
            val thirdSlotValue: BiCallback
            // The body is skipped only when dirty masked with 0x12492493 equals 0x12492492. That
            // needs bit 0 clear and the unchanged bit of every slot set. Bits 1, 4 and 25 are
            // never set here, so only changedFlags can supply them; without them the body always
            // runs.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composer.startDefaults()
                // Bit 0 of changedFlags together with still-valid defaults means the caller's own
                // slot and insets arguments are kept, and the default block is skipped.
                if ((changedFlags and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    firstSlotValue = firstSlot
                    secondSlotValue = secondSlot
                    thirdSlotValue = thirdSlot
                    fourthSlotValue = fourthSlot
                    insetsValue = insets
                } else {
                    // Default path: fixed slot lambdas, insets formed as the union of the current
                    // provider's primary and secondary insets, and modes forced to 2 and 7.
                    val defaultFirstSlot: SlotLambda = JavaClassResolver.DEFAULT_FIRST_SLOT
                    val defaultSecondSlot: SlotLambda = JavaClassResolver.DEFAULT_SECOND_SLOT
                    val defaultThirdSlot: SlotLambda = JavaClassResolver.DEFAULT_THIRD_SLOT
                    val defaultFourthSlot: SlotLambda = JavaClassResolver.DEFAULT_FOURTH_SLOT
                    val holders: WeakHashMap<*, *> = InsetsRegistry.holders
                    val primaryInsets = InsetsProvider.current(composer).primary
                    val secondaryInsets = InsetsProvider.current(composer).secondary
                    insetsValue = UnionInsets(primaryInsets, secondaryInsets)
                    firstSlotValue = defaultFirstSlot
                    secondSlotValue = defaultSecondSlot
                    thirdSlotValue = defaultThirdSlot
                    fourthSlotValue = defaultFourthSlot
                    firstModeValue = 2
                    secondModeValue = 7
                }
                composer.endDefaults()
                val insetsChanged = composer.changed(insetsValue)
                var rememberedConsumer = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // The consumer is rebuilt whenever insetsValue differs from the last run, so it
                // never holds stale insets.
                if (insetsChanged || rememberedConsumer == empty) {
                    rememberedConsumer = InsetsConsumer(insetsValue)
                    composer.updateRemembered(rememberedConsumer)
                }
                val consumer = rememberedConsumer as InsetsConsumer
                var rememberedFirstItems = composer.rememberedValue()
                // The two item lists are created once and then reused for the life of this call
                // site; nothing here clears them.
                if (rememberedFirstItems == empty) {
                    rememberedFirstItems = ArrayList<Any?>()
                    composer.updateRemembered(rememberedFirstItems)
                }
                val firstItems = rememberedFirstItems as ArrayList<*>
                var rememberedSecondItems = composer.rememberedValue()
                if (rememberedSecondItems == empty) {
                    rememberedSecondItems = ArrayList<Any?>()
                    composer.updateRemembered(rememberedSecondItems)
                }
                val secondItems = rememberedSecondItems as ArrayList<*>
                // A locally provided list wins. Without one, primaryItems falls back to the second
                // remembered list and secondaryItems to the first, so the pairing is crossed.
                val localPrimaryItems = composer.consume(ScaffoldLocals.PRIMARY_ITEMS) as List<*>?
                val primaryItems = localPrimaryItems ?: secondItems
                val localSecondaryItems = composer.consume(ScaffoldLocals.SECONDARY_ITEMS) as List<*>?
                val secondaryItems = localSecondaryItems ?: firstItems
                // The modifier callback depends on both the consumer and the insets, so a change
                // to either rebuilds it before it is attached to the modifier.
                val callbackChanged = composer.changed(consumer) or composer.changed(insetsValue)
                var rememberedCallback = composer.rememberedValue()
                if (callbackChanged || rememberedCallback == empty) {
                    rememberedCallback = InsetsModifierCallback(16, consumer, insetsValue)
                    composer.updateRemembered(rememberedCallback)
                }
                val layoutModifier = ModifierOps.withCallback(modifier, rememberedCallback as Callback)
                // The content is captured in a remembered slot keyed by the fixed group number,
                // carrying every resolved value so it can render later without reading these
                // locals again.
                val scaffoldContent = Reflection.rememberSlot(
                    388464071,
                    DeferredRenderFunction(
                        firstItems, secondItems, primaryItems, secondaryItems, content, fourthSlotValue,
                        firstSlotValue, secondSlotValue, firstModeValue, thirdSlotValue, secondModeValue, overlay,
                        consumer, body
                    ),
                    composer
                )
                val shape = DefaultSpec.defaultShape
                val contentColor = (composer.consume(ColorLocals.CONTENT_COLOR) as ColorHolder).color()
                val elevation = (composer.consume(ElevationLocals.ELEVATION) as ElevationProvider).elevation(0.0f)
                // The content color is provided to the subtree first, then the surface is drawn
                // with the default shape, the given color and the elevation computed from 0.0f.
                JavaClassResolver.provide(
                    ContentColorLocal.LOCAL.provides(ColorValue(contentColor)),
                    Reflection.rememberSlot(
                        -28473432,
                        SurfaceContent(layoutModifier, shape, color, elevation, scaffoldContent),
                        composer
                    ),
                    composer,
                    56
                )
            } else {
                // Skip path: the caller's arguments are passed through unchanged, so the restart
                // block below sees the same values on the next run.
                composer.skipToGroupEnd()
                firstSlotValue = firstSlot
                secondSlotValue = secondSlot
                thirdSlotValue = thirdSlot
                fourthSlotValue = fourthSlot
                insetsValue = insets
            }
            // The restart block captures the resolved values plus the original changedFlags, so a
            // recomposition re-enters this function with the same inputs.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ScaffoldRestart(
                    modifier, content, firstSlotValue, secondSlotValue, firstModeValue, thirdSlotValue,
                    secondModeValue, fourthSlotValue, overlay, color, insetsValue, body, changedFlags
                )
            }
        }

        /**
         * Advances one frame. Example: startTime 1,000,000, frameTime 17,000,000 and durationScale
         * 2 give playTime 8,000,000. A scale of 0 jumps straight to the animation's full duration,
         * which finishes it on this frame.
         */
        @JvmStatic
        fun doAnimationFrame(
            box: ValueBox,
            frameTime: Long,
            durationScale: Float,
            animation: FrameAnimation,
            state: AnimationState,
            block: Callback,
        ) {
            val playTime: Long = if (durationScale == 0.0f) {
                animation.durationNanos()
            } else {
                ((frameTime - box.startTime) / durationScale).toLong()
            }
            // The field named velocity receives the frame time. animate later compares it with the
            // state's own velocity to decide whether the state still belongs to this run.
            box.velocity = frameTime
            val value = animation.valueAt(playTime)
            box.secondary.value = value
            box.vector = animation.velocityVectorAt(playTime)
            // On the finishing frame, target takes the same frame time and the flag turns false,
            // which ends animate's frame loop.
            if (animation.isFinishedAt(playTime)) {
                box.target = box.velocity
                box.flag.value = false
            }
            // The state is updated before block runs, so the callback always observes the state
            // already holding this frame's values.
            copyToState(box, state)
            block.invoke(box)
        }

        /**
         * Copies the box's value, vector, target, velocity and finished flag into the state. The
         * flag is cast to Boolean, so a non-Boolean flag value would throw.
         */
        @JvmStatic
        fun copyToState(src: ValueBox, dst: AnimationState) {
            dst.value.value = src.secondary.value
            val dstVec = dst.vector
            val srcVec = src.vector
            // The loop runs over the destination vector's size, so the source vector must have at
            // least that many elements.
            for (i in 0 until dstVec.size()) {
                dstVec.setValue(i, srcVec.getValue(i))
            }
            dst.target = src.target
            dst.velocity = src.velocity
            dst.finished = src.flag.value as Boolean
        }

        /**
         * Wraps navigationEventHandler with forward navigation turned off. Only the owner, the
         * enabled flag and the two back actions reach the inner call.
         */
        @JvmStatic
        fun navigationBackHandler(
            owner: OwnerType,
            enabled: Boolean,
            onBackCancelled: Action,
            onBackCompleted: Action,
            composer: Composer,
            changedFlags: Int,
        ) {
            composer.startRestartGroup(1220469155)
            // Slots are owner (bits 1–3), enabled (4–6), onBackCancelled (7–9) and onBackCompleted
            // (10–12); in each pair the upper bit means changed.
            val dirty = (if (composer.changed(owner)) 4 else 2) or changedFlags or
                (if (composer.changed(enabled)) 32 else 16) or
                (if (composer.changedInstance(onBackCancelled)) 256 else 128) or
                (if (composer.changedInstance(onBackCompleted)) 2048 else 1024)
            // Skipping needs bit 0 clear and all four unchanged bits set: dirty and 0x493 must
            // equal 0x492.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                var rememberedFirst = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (rememberedFirst == empty) {
                    // The two forward actions are created once and reused, so the inner call never
                    // sees new instances for them.
                    rememberedFirst = SwitchAction(11)
                    composer.updateRemembered(rememberedFirst)
                }
                val onForwardCancelled = rememberedFirst as Action
                var rememberedSecond = composer.rememberedValue()
                if (rememberedSecond == empty) {
                    rememberedSecond = SwitchAction(11)
                    composer.updateRemembered(rememberedSecond)
                }
                val onForwardCompleted = rememberedSecond as Action
                // Shifting by 9 moves each back-parameter slot three slots up to its position in
                // navigationEventHandler. Example: enabled bits 4–6 become bits 13–15 (the
                // backEnabled slot), and onBackCompleted bits 10–12 become bits 19–21. The owner
                // slot stays at bits 1–3. 0xdb0 marks the constant false and the two remembered
                // actions in slots 1–3.
                val shifted = dirty shl 9
                navigationEventHandler(
                    owner,
                    false,
                    onForwardCancelled,
                    onForwardCompleted,
                    enabled,
                    onBackCancelled,
                    onBackCompleted,
                    composer,
                    (shifted and 0x70000) or ((dirty and 0xe) or 0xdb0 or (0xe000 and shifted)) or (shifted and 0x380000)
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = BackHandlerRestart(owner, enabled, onBackCancelled, onBackCompleted, changedFlags)
            }
        }

        /**
         * Maps a single-bit type to its bit position. Example: 0x40 gives 6. Only the ten values
         * 0x1 through 0x200 are accepted; anything else, including 0 or a value with two bits set,
         * goes to ThrowHelper.
         */
        @JvmStatic
        fun indexOfType(type: Int): Int {
            return when (type) {
                0x1 -> 0x0
                0x2 -> 0x1
                0x4 -> 0x2
                0x8 -> 0x3
                0x10 -> 0x4
                0x20 -> 0x5
                0x40 -> 0x6
                0x80 -> 0x7
                0x100 -> 0x8
                0x200 -> 0x9
                else -> {
                    ThrowHelper.throwIllegalArgumentMessage(
                        StringBuilderUtil.concatIntString(
                            type,
                            "type needs to be >= FIRST and <= LAST, type="
                        )
                    )
                    0
                }
            }
        }

        /**
         * Returns null when the reference cannot be resolved or its member is not a Method, for
         * example a constructor or field.
         */
        @JvmStatic
        fun javaMethodOf(callable: CallableRef): Method? {
            val resolved = TypeCheck.resolve(callable)
            val member: Member? = resolved?.resolveMember()?.member()
            return member as? Method
        }

        /**
         * Collects indices of pinned items that lie outside the range currently covered by the
         * scroller's positioned intervals, for items the source still contains.
         */
        @JvmStatic
        fun pinnedIndices(
            source: ItemSource,
            pinned: PinnedItemList,
            zed: Scroller,
        ): List<*>? {
            val positionedItems = zed.vector
            val positionedCount = positionedItems.count
            // With no positioned intervals and no pinned items the shared empty list is returned
            // without allocating.
            if (positionedCount == 0 && pinned.items.isEmpty()) {
                return EmptyLists.empty
            }
            val pinnedIndices = ArrayList<Int>()
            val range: IndexProgression
            if (zed.vector.count != 0) {
                val emptyRange = IndexRange.EMPTY
                val positionedItemsSize = positionedItems.count
                if (positionedItemsSize == 0) {
                    ErrorReporter.reportEmpty("MutableVector is empty.")
                    return null
                }
                val startItems = positionedItems.items
                // The range starts at the smallest interval start and ends at the largest end,
                // capped at the source's last index. Example: intervals [3,5] and [7,9] with a
                // source size of 8 give the range 3..7.
                var minIndex = (startItems[0] as Interval2).start
                for (itemIndex in 0 until positionedItemsSize) {
                    val start = (startItems[itemIndex] as Interval2).start
                    if (start < minIndex) {
                        minIndex = start
                    }
                }
                if (minIndex < 0) {
                    Checks.fail("negative minIndex")
                }
                val positionedItemsSize2 = positionedItems.count
                if (positionedItemsSize2 == 0) {
                    ErrorReporter.reportEmpty("MutableVector is empty.")
                    return null
                }
                val endItems = positionedItems.items
                var maxIndex = (endItems[0] as Interval2).end
                for (itemIndex in 0 until positionedItemsSize2) {
                    val end = (endItems[itemIndex] as Interval2).end
                    if (end > maxIndex) {
                        maxIndex = end
                    }
                }
                val min = Math.min(maxIndex, source.size() - 1)
                range = IndexRange(minIndex, min, 1)
            } else {
                range = IndexRange.EMPTY
            }
            val size = pinned.items.size
            for (i in 0 until size) {
                val pinnedItem = pinned.get(i) as PinnedItem
                val itemValue = pinnedItem.value
                val index = Placement.compute(pinnedItem.key, source, itemValue)
                val first = range.first
                // A pinned index is kept only if it lies outside the range and inside [0, size).
                // With range 3..7 and size 8, index 1 is kept, 5 is dropped as visible, and 10 is
                // dropped as out of bounds.
                if ((index > range.last || first > index) && index >= 0 && index < source.size()) {
                    pinnedIndices.add(index)
                }
            }
            // After the range-based insertion pass, the list is sorted once more, so the result is
            // in ascending index order.
            ListSorter.insertionSort(pinnedIndices, range)
            CollectionSorter.sort(pinnedIndices)
            return pinnedIndices
        }

        /**
         * Registers forward and back navigation handling with the dispatcher found in the local
         * owner; there are seven parameter slots.
         */
        @JvmStatic
        fun navigationEventHandler(
            owner: OwnerType,
            forwardEnabled: Boolean,
            onForwardCancelled: Action,
            onForwardCompleted: Action,
            backEnabled: Boolean,
            onBackCancelled: Action,
            onBackCompleted: Action,
            composer: Composer,
            changedFlags: Int
        ) {
            composer.startRestartGroup(898330592)
            var dirty: Int
            // A slot already present in changedFlags is trusted as is; composer.changed is asked
            // only for slots the caller left at zero.
            if ((changedFlags and 6) == 0) {
                dirty = (if (composer.changed(owner)) 4 else 2) or changedFlags
            } else {
                dirty = changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or if (composer.changed(forwardEnabled)) 32 else 16
            }
            if ((changedFlags and 0x180) == 0) {
                dirty = dirty or if (composer.changedInstance(onForwardCancelled)) 256 else 128
            }
            if ((changedFlags and 0xc00) == 0) {
                dirty = dirty or if (composer.changedInstance(onForwardCompleted)) 2048 else 1024
            }
            if ((changedFlags and 0x6000) == 0) {
                dirty = dirty or if (composer.changed(backEnabled)) 16384 else 8192
            }
            if ((0x30000 and changedFlags) == 0) {
                dirty = dirty or if (composer.changedInstance(onBackCancelled)) 131072 else 65536
            }
            if ((0x180000 and changedFlags) == 0) {
                dirty = dirty or if (composer.changedInstance(onBackCompleted)) 1048576 else 524288
            }
            // Skipping needs bit 0 clear and every unchanged bit set: dirty and 0x92493 must equal
            // 0x92492.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
                val holder = composer.consume(NavigationOwner.LOCAL) as NavigationDispatcherHolder?
                if (holder == null) {
                    ThrowHelper.throwIllegalState("No NavigationEventDispatcher was provided via LocalNavigationEventDispatcherOwner")
                    return
                }
                val dispatcher = holder.dispatcher()
                val ownerBits = dirty and 0xe
                // Bits 1–3 equal to 4 mean the owner changed, and every cached object below that
                // captures the owner is then rebuilt.
                val ownerChanged = ownerBits == 4
                var rememberedState = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (ownerChanged || rememberedState == empty) {
                    // The navigation state starts from the owner's current state value and is
                    // rebuilt only when the owner changes.
                    rememberedState = NavState(
                        owner.state.value as NavigationInfo,
                        LambdaDispatcher(4, owner)
                    )
                    composer.updateRemembered(rememberedState)
                }
                val navState = rememberedState as NavState
                // The updater captures every parameter, so a change in any slot, in the state
                // instance or in the owner rebuilds it. It is then applied as a side effect on
                // each successful run.
                val updaterChanged = ((dirty and 0x380000) == 1048576) or
                    (composer.changedInstance(navState) or ((dirty and 0x70) == 32) or
                        ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048) or
                        ((0xe000 and dirty) == 16384) or ((0x70000 and dirty) == 131072)) or
                    (ownerBits == 4)
                var rememberedUpdater = composer.rememberedValue()
                if (updaterChanged || rememberedUpdater == empty) {
                    val updater = NavStateUpdater(
                        navState, forwardEnabled, onForwardCancelled, onForwardCompleted, backEnabled,
                        onBackCancelled, onBackCompleted, owner
                    )
                    composer.updateRemembered(updater)
                    rememberedUpdater = updater
                }
                NavEffects.sideEffect(rememberedUpdater as Action, composer)
                val handlerChanged = (ownerBits == 4) or composer.changedInstance(navState) or
                    composer.changedInstance(dispatcher)
                var rememberedHandler = composer.rememberedValue()
                if (handlerChanged || rememberedHandler == empty) {
                    // The back handler depends only on the owner, the state and the dispatcher;
                    // the effect is keyed by the owner.
                    rememberedHandler = NavBackHandler(owner, navState, dispatcher, 10)
                    composer.updateRemembered(rememberedHandler)
                }
                NavEffects.effect(owner, rememberedHandler as Callback, composer)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = NavHandlerRestart(
                    owner, forwardEnabled, onForwardCancelled, onForwardCompleted, backEnabled,
                    onBackCancelled, onBackCompleted, changedFlags
                )
            }
        }

        /**
         * Treats v as two 32-bit floats, x in the high half and y in the low half, and halves each
         * one. Example: x 10f and y 4f come back as 5f and 2f in the same layout.
         */
        @JvmStatic
        fun halvePacked(v: Long): Long {
            var x = java.lang.Float.intBitsToFloat((v shr 0x20).toInt())
            var y = java.lang.Float.intBitsToFloat((v and 0xFFFFFFFFL).toInt())
            x /= 2
            y /= 2
            return (java.lang.Float.floatToRawIntBits(x)
                .toLong() shl 0x20) or (java.lang.Float.floatToRawIntBits(y)
                .toLong() and 0xFFFFFFFFL)
        }

        /**
         * Mask bit 4 set makes the run wait for a fresh frame instead of starting from the state's
         * stored time; mask bit 8 replaces block with a DefaultFrameCallback.
         */
        @JvmStatic
        suspend fun animateToWithDefaults(
            state: AnimationState,
            target: Float?,
            spec: SpecData?,
            block: FrameCallback,
            mask: Int,
        ) {
            animateTo(
                state,
                target,
                spec,
                (mask and 4) == 0,
                if ((mask and 8) != 0) DefaultFrameCallback(20) else block
            )
        }

        /**
         * The caller is wrapped in a FilteredWrapper when any annotation's class, or the
         * resolvable's own type, passes TypeCheck.isTarget; otherwise the original caller is
         * returned unchanged.
         */
        @JvmStatic
        fun wrapCaller(
            caller: MemberCaller,
            r: Resolvable,
            list: List<*>,
            isOutput: Boolean,
        ): MemberCaller {
            val parameters = r.annotations()
            if (parameters.any {
                    TypeCheck.isTarget(it.annotationClass())
                }) {
                return FilteredWrapper(caller, r, list, isOutput)
            }
            if (!TypeCheck.isTarget(r.type())) {
                return caller
            } else {
                return FilteredWrapper(caller, r, list, isOutput)
            }
        }

        /**
         * Inserts into a max-heap stored in HeapList. Duplicates are rejected only when the value
         * equals the root or the last element, so other equal values can still be added.
         */
        @JvmStatic
        fun heapInsert(
            heap: HeapList,
            value: Int,
        ) {
            if (heap.size != 0) {
                if (heap.get(0) == value || heap.get(heap.size - 1) == value) {
                    return
                }
            }
            var index = heap.size
            heap.add(value)
            // sift the new value up while it is larger than its parent
            while (index > 0) {
                // This equals (index - 1) / 2. Example: index 4 gives (5 ushr 1) - 1 = 1.
                val parent = ((index + 1) ushr 1) - 1
                val parentValue = heap.get(parent)
                if (value <= parentValue) {
                    break
                }
                heap.set(index, parentValue)
                index = parent
            }
            // Parents are shifted down during the climb and the new value is written once, at its
            // final slot.
            heap.set(index, value)
        }

        /**
         * sequential true resumes from the state's stored time; false passes Long.MIN_VALUE so
         * animate waits for the first frame.
         */
        @JvmStatic
        suspend fun animateDecay(
            state: AnimationState,
            decaySpec: DecaySpec,
            sequential: Boolean,
            block: Callback,
        ) {
            val currentValue = state.value.value
            val vector = state.vector
            val converter = state.owner
            animate(
                state,
                DecayAnimation(decaySpec, converter, currentValue, vector),
                if (sequential) state.velocity else Long.MIN_VALUE,
                block
            )
        }

        /**
         * The heap must be non-empty, since the root is read first. Children of index i are 2i+1
         * and 2i+2, and only indices below size/2 have a child.
         */
        @JvmStatic
        fun heapPopMax(
            heap: HeapList,
        ): Int {
            val top = heap.get(0)
            // remove every copy of the top value, restoring the heap after each removal
            while (heap.size != 0 && heap.get(0) == top) {
                // Example: [9,9,5,3] moves 3 to the root, sifts it down to give [9,3,5], then
                // removes the second 9 to leave [5,3], and returns 9.
                heap.set(0, heap.last())
                heap.removeAt(heap.size - 1)
                val size = heap.size
                val half = size ushr 1
                var index = 0
                while (index < half) {
                    val value = heap.get(index)
                    val right = (index + 1) * 2
                    val left = right - 1
                    val leftValue = heap.get(left)
                    if (right < size) {
                        val rightValue = heap.get(right)
                        if (rightValue > leftValue) {
                            if (rightValue > value) {
                                heap.set(index, rightValue)
                                heap.set(right, value)
                                index = right
                                continue
                            }
                            break
                        }
                    }
                    if (leftValue > value) {
                        heap.set(index, leftValue)
                        heap.set(left, value)
                        index = left
                    } else {
                        break
                    }
                }
            }
            return top
        }

        /**
         * An empty bs1 always matches. A bs shorter than bs1 returns false before any index is
         * read, so the loop cannot run past the end of bs.
         */
        @JvmStatic
        fun startsWith(bs: ByteArray, bs1: ByteArray): Boolean {
            if (bs.size < bs1.size) {
                return false
            } else {
                return ListUtils.indices(bs1).all {
                    bs[it] == bs1[it]
                }
            }
        }

        /**
         * Maps the list lazily, filters it, maps each element by index, derives values through the
         * selector, and keeps at most 12 results, which are materialized by toList.
         */
        @JvmStatic
        fun transformList(list: List<*>): List<*> {
            Logger3.check(-3336256109757563630L)
            val mapped = SequenceOps.map(IterableSequence(1, list), SequenceFunctions.DEFAULT_MAPPER)
            val predicate = SequencePredicate.DEFAULT
            val filtered = SequenceOps.map(FilteredSequence(mapped, true, predicate), IndexedFunction(5))
            val selector = IndexedFunction(6)
            return SequenceOps.toList(SequenceOps.take(DerivedSequence(filtered, selector, 0), 12))
        }

        /**
         * True only when p is not active and its owner is a Java class whose primitive counterpart
         * exists and is not void.
         */
        @JvmStatic
        fun isNonNullPrimitive(p: TypeRef): Boolean {
            return !p.isActive() &&
                ((p.getOwner() as? JavaClassRef)
                    ?.let { JavaClassResolver.primitiveClassOf(it) }?.let {
                        it != Void.TYPE
                    } ?: false)
        }

        /**
         * Checks whether the attribute is present in the Android resource namespace; an attribute
         * with an empty value still counts as present.
         */
        @JvmStatic
        fun hasAndroidAttribute(parser: XmlPullParser, attribute: String): Boolean {
            return parser.getAttributeValue(
                "http://schemas.android.com/apk/res/android", attribute
            ) != null
        }

        /**
         * Mask bit 8 replaces spec with a default spec. The starting velocity is the converter's
         * vector for 0f; if the converter returns null for it, a copy of the initial value's
         * vector is used instead.
         */
        @JvmStatic
        suspend fun animateFloat(
            initialValue: Float,
            targetValue: Float,
            spec: SpecData?,
            block: BiCallback,
            mask: Int,
        ) {
            val animationSpec = if ((mask and 8) != 0) DefaultSpec.create(0.0f, 0.0f, null, 7) else spec
            val converter = ComposableRenderer.animationType
            val initial: Float? = initialValue
            val target: Float? = targetValue
            val zeroVelocity: Float? = 0.0f
            val toVector = converter.converter
            val velocity = toVector.invoke(zeroVelocity) as FloatVector?
            val velocityVector = velocity ?: (toVector.invoke(initial) as FloatVector).copy()
            val animation = AnimateFloat(animationSpec, converter, initial, target, velocityVector)
            animate(
                AnimationState(converter, initial, velocityVector, 56),
                animation,
                Long.MIN_VALUE,
                LambdaDispatcher(26, block)
            )
        }

        /**
         * Returns the Java class for value-class owners only. That happens when p0 is not an
         * inline class, or when its unwrapped type is neither inline nor a non-null primitive;
         * every other case returns null.
         */
        @JvmStatic
        fun inlineClassOf(p0: TypeRef?): Class<*>? {
            val owner = p0?.getOwner()
            val classRef = owner as? JavaClassRef
            if (classRef != null && classRef.isValueClass()) {
                if (!TypeCheck.isInlineClass(p0)) {
                    return JavaClassResolver.javaClassOf(classRef)
                }
                val underlying = TypeCheck.unwrap(p0)
                if (underlying != null && !TypeCheck.isInlineClass(underlying) && !isNonNullPrimitive(underlying)) {
                    return JavaClassResolver.javaClassOf(classRef)
                }
            }
            return null
        }

        /**
         * u is always 1.0 here, so quadratic is 0, cubic is 1/3 and limit is |ratio|/3. Example:
         * value 2 and ratio 9 give remaining 3 and a result of about 9 − 1.442·4.327 ≈ 2.76. A
         * value of 5 or more makes remaining 0, so the result is exactly 9. The sign of value is
         * dropped, and zero returns 0.
         */
        @JvmStatic
        fun easedDistance(
            value: Float,
            ratio: Float,
        ): Float {
            val magnitude = Math.abs(value)
            val u = Math.max(0.0f, Math.min(1.0f, 1.0f)).toDouble()
            val quadratic = u - Math.pow(u, 2.0)
            val cubic = Math.pow(u, 3.0) / 3.0 + quadratic
            val ratioValue = ratio.toDouble()
            val limit = Math.abs((cubic * ratioValue).toFloat())
            if (magnitude <= 0.0f) {
                return 0.0f
            }
            val remaining = ratioValue - (if (magnitude >= limit) limit else magnitude) * 3.0
            val pow = Math.pow(ratioValue, 0.6666666666666666)
            val scaled = Math.signum(remaining) * pow
            return (ratioValue - Math.pow(Math.abs(remaining), 0.3333333333333333) * scaled).toFloat()
        }

        /**
         * Looks up the declared unbox method by name only. A missing method is reported with the
         * class and the resolvable in the message.
         */
        @JvmStatic
        fun unboxMethodOf(c1: Class<*>, r: Resolvable): Method? {
            return try {
                c1.getDeclaredMethod("unbox-impl")
            } catch (e: NoSuchMethodException) {
                ThrowHelper.throwIllegalStateWithArgs(
                    "No unbox method found in inline class: ",
                    c1,
                    " (calling ",
                    r
                )
                null
            }
        }

        /**
         * Starts from the state's current value and vector, so the animation continues from where
         * the state was left.
         */
        @JvmStatic
        suspend fun animateTo(
            state: AnimationState,
            target: Float?,
            spec: SpecData?,
            sequential: Boolean,
            block: Callback,
        ) {
            val currentValue = state.value.value
            val converter = state.owner
            val vector = state.vector
            animate(
                state,
                AnimateFloat(spec, converter, currentValue, target, vector),
                if (sequential) state.velocity else Long.MIN_VALUE,
                block
            )
        }

        /**
         * Built on first access and cached in cachedOpenInNewIcon; later reads return the cached
         * object. The icon is 24×24 over a 960×960 viewport, filled with opaque black (ARGB
         * 0xFF000000).
         */
        @JvmStatic
        val openInNewIcon: ColorConstants
            get() {
                cachedOpenInNewIcon?.let {
                    return it
                }
                val builder = Builder("open_in_new", 24.0f, 24.0f, 960.0f, 960.0f, 0L, 0, false, 224)
                val fill = SolidBrush(ColorUtils.colorOf(4278190080L))
                val fillType = FillTypes.DEFAULT
                val path = PathBuilder()
                // First subpath: a rounded square frame whose top edge stops at x 480 and whose
                // right edge starts at y 560, leaving the top-right corner open.
                path.moveTo(200.0f, 840.0f)
                path.quadToRelative(-33.0f, 0.0f, -56.5f, -23.5f)
                path.reflectiveQuadTo(120.0f, 760.0f)
                path.verticalLineToRelative(-560.0f)
                path.quadToRelative(0.0f, -33.0f, 23.5f, -56.5f)
                path.reflectiveQuadTo(200.0f, 120.0f)
                path.horizontalLineToRelative(280.0f)
                path.verticalLineToRelative(80.0f)
                path.horizontalLineTo(200.0f)
                path.verticalLineToRelative(560.0f)
                path.horizontalLineToRelative(560.0f)
                path.verticalLineToRelative(-280.0f)
                path.horizontalLineToRelative(80.0f)
                path.verticalLineToRelative(280.0f)
                path.quadToRelative(0.0f, 33.0f, -23.5f, 56.5f)
                path.reflectiveQuadTo(760.0f, 840.0f)
                path.horizontalLineTo(200.0f)
                path.close()
                // Second subpath: an arrow from the lower left up to the open corner, with its
                // head spanning x 560–840 and y 120–400.
                path.moveToRelative(188.0f, -212.0f)
                path.lineToRelative(-56.0f, -56.0f)
                path.lineToRelative(372.0f, -372.0f)
                path.horizontalLineTo(560.0f)
                path.verticalLineToRelative(-80.0f)
                path.horizontalLineToRelative(280.0f)
                path.verticalLineToRelative(280.0f)
                path.horizontalLineToRelative(-80.0f)
                path.verticalLineToRelative(-144.0f)
                path.lineTo(388.0f, 628.0f)
                path.close()
                Builder.addPath(builder, path.nodes, fill)
                return builder.build().also {
                    cachedOpenInNewIcon = it
                }
            }

        @JvmField
        var cachedOpenInNewIcon: ColorConstants? = null

        /**
         * Roles 2, 4 and anything outside 0–7 have no widget class and return null.
         */
        @JvmStatic
        fun widgetClassName(role: Int): String? {
            return when (role) {
                0 -> {
                    "android.widget.Button"
                }
                1 -> {
                    "android.widget.CheckBox"
                }
                3 -> {
                    "android.widget.RadioButton"
                }
                5 -> {
                    "android.widget.ImageView"
                }
                6 -> {
                    "android.widget.Spinner"
                }
                7 -> {
                    "android.widget.NumberPicker"
                }
                else -> {
                    null
                }
            }
        }

        @JvmStatic
        suspend fun callHost(host: Host, s: String) {
            // The host receives the string together with a fresh result callback; whatever the
            // host returns is discarded.
            host.invoke(s, ResultCallbackImpl(15))
        }

        /**
         * The found callback fills results and reports success. The first element is returned only
         * when it returns true, and success with an empty list would fail on the index.
         */
        @JvmStatic
        fun textLayoutOf(tg: ChainedIterator): TextLayoutInfo? {
            val results = ArrayList<Any?>()
            val key = StateKey.key
            val entry = tg.info.find(key)
            val holder = entry as KeyHolder?
            if (holder != null) {
                val action = holder.value as Callback?
                if (action != null && action.invoke(results) as Boolean) {
                    return results[0] as TextLayoutInfo
                }
            }
            return null
        }

        /**
         * The height is widened to Long before multiplying, but the width product is formed first
         * and widened afterwards.
         */
        @JvmStatic
        fun scaledSizeSum(item: SizedItem): Long {
            val scaledHeight = item.bounds.height.value().toLong() * item.scale()
            return NumberUtils.widen(item.bounds.width.value() * item.scale()) + scaledHeight
        }

        /**
         * Null, empty or all-whitespace input gives null; otherwise the trimmed text is passed
         * with 40 to StringUtils.padStart.
         */
        @JvmStatic
        @Suppress("USELESS_ELVIS")
        fun normalizeText(s: String?): String? {
            s ?: return null
            val trimmed = StringUtils.trim(s).toString().ifEmpty { null }
            val text = trimmed ?: return null
            return StringUtils.padStart(40, text)
        }

        /**
         * Only the first entry whose node id matches is checked; a non-null holder for it leads to
         * ThrowHelper.throwClassCast.
         */
        @JvmStatic
        fun checkHolder(owner: Owner, nodeId: Int) {
            val entry = owner.getLayoutNodeToHolder().entries.find {
                (it.key as NodeInfo).id == nodeId
            }
            if (entry != null && entry.value != null) {
                ThrowHelper.throwClassCast()
            }
        }

        /**
         * Every slot is wrapped in a remembered SlotLambda, and a single remembered measure policy
         * lays them out, sharing one MeasureState with the body slot.
         */
        @JvmStatic
        fun navigationScaffoldLayout(
            content: SlotLambda,
            firstSlot: BiCallback,
            secondSlot: BiCallback,
            thirdSlot: BiCallback,
            firstMode: Int,
            fourthSlot: BiCallback,
            secondMode: Int,
            overlay: SlotLambda,
            insets: Insets,
            body: SlotLambda,
            composer: Composer,
            changedFlags: Int,
        ) {
            composer.startRestartGroup(794821603)
            // Ten slots from bit 1 up to bit 29; changed values set the upper bit of each pair.
            // Example: content changed gives 4 in bits 1–3, while body unchanged gives 268435456
            // at bit 28.
            val dirty = changedFlags or
                (if (composer.changedInstance(content)) 4 else 2) or
                (if (composer.changedInstance(firstSlot)) 32 else 16) or
                (if (composer.changedInstance(secondSlot)) 256 else 128) or
                (if (composer.changedInstance(thirdSlot)) 2048 else 1024) or
                (if (composer.changed(firstMode)) 16384 else 8192) or
                (if (composer.changedInstance(fourthSlot)) 131072 else 65536) or
                (if (composer.changed(secondMode)) 1048576 else 524288) or
                (if (composer.changedInstance(overlay)) 8388608 else 4194304) or
                (if (composer.changed(insets)) 67108864 else 33554432) or
                (if (composer.changedInstance(body)) 536870912 else 268435456)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                var rememberedMeasureState = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (rememberedMeasureState == empty) {
                    rememberedMeasureState = MeasureState()
                    composer.updateRemembered(rememberedMeasureState)
                }
                val measureState = rememberedMeasureState as MeasureState
                // Each wrapper is rebuilt only when its own slot reads changed. Example: overlay
                // lives at bits 22–24 and is changed when those bits equal 8388608 (bit 23).
                val overlayChanged = (dirty and 0x1c00000) == 8388608
                var rememberedOverlay = composer.rememberedValue()
                if (overlayChanged || rememberedOverlay == empty) {
                    val wrapper = SlotWrapper(overlay, 11)
                    rememberedOverlay = SlotLambda(-798983350, true, wrapper)
                    composer.updateRemembered(rememberedOverlay)
                }
                val overlaySlot = rememberedOverlay as BiCallback
                val contentChanged = (dirty and 0xe) == 4
                var rememberedContent = composer.rememberedValue()
                if (contentChanged || rememberedContent == empty) {
                    val wrapper = SlotWrapper(content, 12)
                    rememberedContent = SlotLambda(-1509973434, true, wrapper)
                    composer.updateRemembered(rememberedContent)
                }
                val contentSlot = rememberedContent as BiCallback
                val firstChanged = (dirty and 0x70) == 32
                var rememberedFirst = composer.rememberedValue()
                if (firstChanged || rememberedFirst == empty) {
                    val adapter = SlotAdapter(3, firstSlot)
                    rememberedFirst = SlotLambda(-636394913, true, adapter)
                    composer.updateRemembered(rememberedFirst)
                }
                val firstWrapped = rememberedFirst as BiCallback
                val thirdChanged = (dirty and 0x1c00) == 2048
                var rememberedThird = composer.rememberedValue()
                if (thirdChanged || rememberedThird == empty) {
                    val adapter = SlotAdapter(4, thirdSlot)
                    rememberedThird = SlotLambda(-987087274, true, adapter)
                    composer.updateRemembered(rememberedThird)
                }
                val thirdWrapped = rememberedThird as BiCallback
                val fourthChanged = (0x70000 and dirty) == 131072
                var rememberedFourth = composer.rememberedValue()
                if (fourthChanged || rememberedFourth == empty) {
                    val adapter = SlotAdapter(5, fourthSlot)
                    rememberedFourth = SlotLambda(-1570830911, true, adapter)
                    composer.updateRemembered(rememberedFourth)
                }
                val fourthWrapped = rememberedFourth as BiCallback
                val bodyChanged = (0x70000000 and dirty) == 536870912
                var rememberedBody = composer.rememberedValue()
                if (bodyChanged || rememberedBody == empty) {
                    // The body wrapper holds the same MeasureState that the policy receives, so
                    // the body slot and the measurement read a common state.
                    val overlayBody = OverlaySlot(23, body, measureState)
                    rememberedBody = SlotLambda(1864807395, true, overlayBody)
                    composer.updateRemembered(rememberedBody)
                }
                val bodyWrapped = rememberedBody as BiCallback
                val secondChanged = (dirty and 0x380) == 256
                var rememberedSecond = composer.rememberedValue()
                if (secondChanged || rememberedSecond == empty) {
                    val adapter = SlotAdapter(6, secondSlot)
                    rememberedSecond = SlotLambda(-1195340018, true, adapter)
                    composer.updateRemembered(rememberedSecond)
                }
                val secondWrapped = rememberedSecond as BiCallback
                // The policy is rebuilt when insets, either mode or any wrapper instance changes;
                // otherwise the previous policy is reused for layout.
                val policyChanged = ((0xe000000 and dirty) == 67108864) or composer.changed(overlaySlot) or
                    composer.changed(contentSlot) or composer.changed(firstWrapped) or
                    composer.changed(thirdWrapped) or ((0xe000 and dirty) == 16384) or
                    composer.changed(secondWrapped) or composer.changed(fourthWrapped) or
                    composer.changed(bodyWrapped) or ((0x380000 and dirty) == 1048576)
                var rememberedPolicy = composer.rememberedValue()
                if (policyChanged || rememberedPolicy == empty) {
                    val policy = ScaffoldMeasurePolicy(
                        insets, overlaySlot, contentSlot, firstWrapped, thirdWrapped, firstMode, secondWrapped,
                        fourthWrapped, measureState, bodyWrapped, secondMode
                    )
                    composer.updateRemembered(policy)
                    rememberedPolicy = policy
                }
                Reflection.layout(null, rememberedPolicy as BiCallback, composer, 0, 1)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ScaffoldLayoutRestart(
                    content, firstSlot, secondSlot, thirdSlot, firstMode, fourthSlot, secondMode, overlay,
                    insets, body, changedFlags
                )
            }
        }

        /**
         * Requires every parameter to be of INSTANCE kind; an empty parameter list also passes.
         * The name is then compared with the Java name of the kind's descriptor, which is null
         * when the kind is not a ClassKind.
         */
        @JvmStatic
        fun hasMatchingName(w: KindedNode): Boolean {
            val onlyInstance = w.parameters().all {
                it.kind() == ParameterKind.INSTANCE
            }
            if (onlyInstance) {
                val name = w.name
                val classKind = w.kind() as? ClassKind
                val javaName: String? = classKind?.descriptor()?.javaName
                return ObjectUtils.areEqual(name, javaName)
            } else {
                return false
            }
        }

        /**
         * Checks run in a fixed order and the first match wins, so a byte array matching several
         * signatures gets the earliest kind. Arrays shorter than a signature simply fail that
         * check.
         */
        @JvmStatic
        fun detectKind(bs: ByteArray): Kind? {
            Logger3.check(-3336231392220775150L)
            val bs1 = byteArrayOf(2)
            val prefix = Logger3.check(-3336231422285546222L)
            val charset: Charset = Encodings.DEFAULT
            val bytes = prefix.toByteArray(charset)
            Logger3.check(-3336231465235219182L)
            // Kind A needs the byte 2 followed directly by the encoded prefix bytes.
            if (startsWith(bs, ListUtils.concat(bs1, bytes))) {
                return Kind.A
            }
            val bytes1 = Logger3.check(-3336231525364761326L).toByteArray(charset)
            Logger3.check(-3336231568314434286L)
            if (startsWith(bs, bytes1)) {
                return Kind.B
            }
            val bytes2 = Logger3.check(-3336231628443976430L).toByteArray(charset)
            Logger3.check(-3336231671393649390L)
            if (startsWith(bs, bytes2)) {
                return Kind.C
            }
            val bytes3 = Logger3.check(-3336231731523191534L).toByteArray(charset)
            Logger3.check(-3336231761587962606L)
            if (startsWith(bs, bytes3)) {
                return Kind.D
            }
            val bytes4 = Logger3.check(-3336231821717504750L).toByteArray(charset)
            Logger3.check(-3336231838897373934L)
            if (startsWith(bs, bytes4)) {
                return Kind.E
            }
            // Example: the bytes FF FB 90 pass: 0xFB has its top three bits set, (0xFB ushr 3) and
            // 3 is 3, and (0xFB ushr 1) and 3 is 1. 0x90 has high nibble 9 and (0x90 ushr 2) and 3
            // is 0.
            if (bs.size >= 4) {
                val first = bs[0].toInt() and 255
                val second = bs[1]
                val secondBits = second.toInt() and 255
                val third = bs[2].toInt() and 255
                // frame header: sync bits set and reserved field values excluded
                if (first == 255 && (second.toInt() and 0xe0) == 224 && ((secondBits ushr 3) and 3) != 1 &&
                    ((secondBits ushr 1) and 3) != 0 &&
                    !ListUtils.asList(arrayOf(0, 15)).contains((third ushr 4) and 0xf) &&
                    ((third ushr 2) and 3) != 3
                ) {
                    return Kind.E
                }
            }
            // Kind G compares bytes 0–3 and 8–11 against two encoded strings; bytes 4–7 are not
            // examined for it.
            if (bs.size >= 12) {
                val head = ListUtils.copyRange(bs, 0, 4)
                val headBytes = Logger3.check(-3336231899026916078L).toByteArray(charset)
                Logger3.check(-3336231920501752558L)
                if (Arrays.equals(head, headBytes)) {
                    val tail = ListUtils.copyRange(bs, 8, 12)
                    val tailBytes = Logger3.check(-3336231980631294702L).toByteArray(charset)
                    Logger3.check(-3336232002106131182L)
                    if (Arrays.equals(tail, tailBytes)) {
                        return Kind.G
                    }
                }
            }
            val bytes5 = Logger3.check(-3336232062235673326L).toByteArray(charset)
            Logger3.check(-3336232083710509806L)
            if (startsWith(bs, bytes5)) {
                return Kind.H
            }
            val bytes6 = Logger3.check(-3336232143840051950L).toByteArray(charset)
            Logger3.check(-3336232165314888430L)
            if (startsWith(bs, bytes6)) {
                return Kind.I
            }
            // Example: FF F1 and FF F9 both give 0xF0 after masking the second byte with 0xF6, so
            // both are Kind J when the array has at least seven bytes.
            if (bs.size >= 7 && (bs[0].toInt() and 255) == 255 && (bs[1].toInt() and 0xf6) == 240) {
                return Kind.J
            }
            // Kind K looks only at bytes 4–7, and it is reached only after every earlier check has
            // failed.
            if (bs.size >= 12) {
                val middle = ListUtils.copyRange(bs, 4, 8)
                val middleBytes = Logger3.check(-3336232225444430574L).toByteArray(charset)
                Logger3.check(-3336232246919267054L)
                if (Arrays.equals(middle, middleBytes)) {
                    return Kind.K
                }
            }
            // Null means no known signature matched.
            return null
        }

        /**
         * Long.MIN_VALUE as startTimeNanos means the start time is taken from the first clock
         * frame; any other value creates the box at once and runs a first frame at that time.
         */
        @JvmStatic
        suspend fun animate(
            state: AnimationState,
            animation: FrameAnimation,
            startTimeNanos: Long,
            block: Callback,
        ) {
            // The initial value and velocity are sampled at play time 0 before any frame is
            // awaited.
            val initialValue = animation.valueAt(0L)
            val initialVelocity = animation.velocityVectorAt(0L)
            val boxRef = ObjectRef()
            try {
                if (startTimeNanos == Long.MIN_VALUE) {
                    val scale = durationScale(coroutineContext)
                    val onFrame = FirstFrameHandler(boxRef, initialValue, animation, initialVelocity, state, scale, block)
                    if (animation.isInfinite()) {
                        // an installed policy cannot be used here and fails the cast
                        if (coroutineContext[SharedMarker.INFINITE_POLICY_KEY] != null) {
                            throw ClassCastException()
                        }
                        // The first-frame handler is expected to store the new box in boxRef,
                        // since the loop below dereferences it.
                        FrameClocks.clockOf(coroutineContext).withFrameNanos(onFrame)
                    } else {
                        FrameClocks.clockOf(coroutineContext).withFrameNanos(ScaledFrameHandler(onFrame, 3))
                    }
                } else {
                    val box = ValueBox(
                        initialValue, animation.typeConverter(), initialVelocity, startTimeNanos,
                        animation.targetValue(), startTimeNanos, CancelAction(state, 0)
                    )
                    val scale = durationScale(coroutineContext)
                    doAnimationFrame(box, startTimeNanos, scale, animation, state, block)
                    boxRef.element = box
                }
                // Each pass waits for one frame; the loop ends once doAnimationFrame clears the
                // box's flag on the finishing frame.
                while ((boxRef.element as ValueBox).flag.value as Boolean) {
                    val scale = durationScale(coroutineContext)
                    val onFrame = NextFrameHandler(boxRef, scale, animation, state, block)
                    if (animation.isInfinite()) {
                        if (coroutineContext[SharedMarker.INFINITE_POLICY_KEY] != null) {
                            throw ClassCastException()
                        }
                        FrameClocks.clockOf(coroutineContext).withFrameNanos(onFrame)
                    } else {
                        FrameClocks.clockOf(coroutineContext).withFrameNanos(ScaledFrameHandler(onFrame, 3))
                    }
                }
            } catch (e: CancellationException) {
                // On cancellation the box stops running. The state is marked unfinished only if
                // its stored time still equals this box's last frame time, meaning no later run
                // has written to it; the exception is rethrown afterwards.
                val running = boxRef.element as ValueBox?
                if (running != null) {
                    running.flag.value = false
                }
                val box = boxRef.element as ValueBox?
                if (box != null && box.velocity == state.velocity) {
                    state.finished = false
                }
                throw e
            }
        }

        /**
         * Without a scale element in the context the scale is 1. A negative factor is reported but
         * still returned to the caller.
         */
        @JvmStatic
        fun durationScale(ctx: CoroutineContext): Float {
            val scaleFactor = ctx[ScaleKeys.DURATION_SCALE] as ScaleFactor?
            val scale = if (scaleFactor != null) scaleFactor.factor() else 1.0f
            if (scale >= 0.0f) {
                return scale
            }
            ErrorChecks.report("negative scale factor")
            return scale
        }

        /**
         * Null when the property does not resolve or has no backing field.
         */
        @JvmStatic
        fun javaFieldOf(property: PropertyRef): Field? {
            return TypeCheck.resolveField(property)?.backingField()
        }

        /**
         * False when the item has no source or the source has no Java class; otherwise the class's
         * accessibility is checked at the item's visibility for z.
         */
        @JvmStatic
        fun isSourceAccessible(
            item: ItemKind,
            z: Boolean
        ): Boolean {
            val source = item.source
            if (source != null) {
                val jClass = source.jClass()
                if (jClass != null) {
                    return Reflection.isAccessible(Reflection.getClassOf(jClass), item.visibility(z))
                }
            }
            return false
        }
    }

    override fun resolve(className: ClassName): ResolvedType? {
        val resolverBase = this as ResolverBase
        val resolved = HashMap<Any?, Any?>()
        // The flags come from the virtual resolver's tags for a request built from this class
        // name, and guide how the supertypes are resolved.
        val flags = Resolver.VIRTUAL.tags.get(RequestFactory(className)).get(TypeFlags.flag)
        // resolveSupers fills resolved with one builder per supertype, keyed by type name; the
        // lookups below depend on that map.
        val resolvedType = resolverBase.resolveSupers(className, resolved, flags) as ResolvedBuilder
        val superClass: TypeNames.ClassType? = className.superClass()
        val interfaces = className.interfaces()
        val resolvedInterfaces = HashMap<Any?, Any?>()
        // Every interface must have a builder in resolved. The first missing one is reported with
        // the keys that were available, and the whole result becomes null.
        for (item in interfaces as AbstractList<*>) {
            val typeName: TypeName = item as TypeNames.ClassType
            val resolvedInterface = resolved[typeName] as ResolvedBuilder?
            if (resolvedInterface == null) {
                Unreachable.report(
                    StringBuilder("Failed to resolve interface type ").append(typeName),
                    " from ",
                    resolved.keys
                )
                return null
            }
            // Interfaces are keyed by name(), so two interfaces with the same name keep only the
            // last one.
            resolvedInterfaces[typeName.name()] = resolvedInterface.build()
        }
        var resolvedSuper: ResolvedBuilder? = null
        if (superClass != null) {
            resolvedSuper = resolved[superClass] as ResolvedBuilder?
            if (resolvedSuper == null) {
                Unreachable.report(
                    StringBuilder("Failed to resolve super class ").append(superClass),
                    " from ",
                    resolved.keys
                )
                return null
            }
        }
        // A class with no super class falls back to AnyType, while a declared but unresolved super
        // class has already returned null.
        val superType = if (resolvedSuper == null) {
            AnyType
        } else {
            resolvedSuper.build()
        }
        return ResolvedTypeImpl(
            resolvedType.build(),
            superType,
            resolvedInterfaces
        )
    }
}
