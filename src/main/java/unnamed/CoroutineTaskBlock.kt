/*
 * Implements a single one-argument function whose body is chosen by an integer label fixed at
 * construction, with up to four captured objects cast back to the types that branch expects.
 * Instances come from the primary constructor or from the two secondary constructors, which fill
 * the captures and set label 4 or 11. Each invoke call reads the captures, interprets its argument
 * according to the label, and then either updates shared state holders (animation values, mutable
 * states, counters, registries) or returns an object such as a disposer or a resolved URL. The
 * captures are stored as Any?, so a capture of the wrong type only fails with a cast exception
 * when invoke runs that branch.
 */
package unnamed

import android.widget.Toast

import dev.pelrivio.core.activity.MainActivity

import java.nio.file.Path
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import okhttp3.HttpUrl
import okhttp3.Response

// One function object shared by several callers; [label] selects the behaviour that invoke runs.
class CoroutineTaskBlock(@JvmField val capture0: Any?, @JvmField val capture1: Any?, @JvmField val capture2: Any?, @JvmField val capture3: Any?, @JvmField val label: Int) : Transform {
    /**
     * Builds the label 4 variant, storing the heights list, the pass counter, the pass list and
     * the layout config as captures 0 to 3.
     */
    constructor(contentHeights: ArrayList<*>?, passCounter: IntCell, passes: List<*>, i: Int, layoutConfig: ListLayoutConfig) : this(contentHeights, passCounter, passes, layoutConfig, 4)
    /**
     * Builds the label 11 variant, storing the URL holder, the target path, the file name and the
     * URL string as captures 0 to 3.
     */
    constructor(scope: TaskScope, urlRef: ValueBox, path: Path, fileName: String, url: String) : this(urlRef, path, fileName, url, 11)

    /**
     * How the argument is read depends on label; most branches return Unit, while labels 2, 5, 11
     * and 12 return an object or value built from the captures.
     */
    override fun invoke(p1: Any?): Any? {
        return when (label) {
            0 -> {
                val animated = capture0 as AnimatedValue
                val position = capture1 as AnimationProgress
                val onCompleted = capture2 as Transform?
                val itemDrags = capture3 as BooleanCell
                val dragState = p1 as AnimationRun
                // First brings the run's progress in line with the animated value, then clamps the
                // run's current value to the animated value's bounds.
                AnimationSupport.syncProgress(dragState, animated.progress)
                val currentPointer = dragState.valueState
                val newPosition = animated.clamp(currentPointer.value)
                // Example: with bounds 0 to 100, a current value of 120 clamps to 100, so 100 is
                // written to both progress states, the callback runs, the run is cancelled and the
                // drag flag is set; a value of 50 only triggers the callback.
                if (newPosition != currentPointer.value) {
                    animated.progress.valueState.value = newPosition
                    position.valueState.value = newPosition
                    onCompleted?.invoke(animated)
                    dragState.cancel()
                    itemDrags.value = true
                } else {
                    onCompleted?.invoke(animated)
                }
                Unit
            }
            1 -> {
                val completed = capture0 as AtomicBoolean
                val controller = capture1 as SpeechQueueController
                val tracker = controller.tracker
                val interstitial = capture2 as String
                val adName = (capture3 as ClassReference3).name
                // Wraps the argument in a Result so that success and failure go through one path.
                val result = Continuation3.toResult(p1)
                // compareAndSet lets only the first result through, so the impression is logged,
                // the callback fed and finish called at most once for a given flag.
                if (completed.compareAndSet(false, true)) {
                    val ex = result.exceptionOrNull()
                    if (ex == null) {
                        tracker.logRewardImpression(adName, LoadStatus.SUCCESS)
                        AppLog.info(EncodedStrings.decodeString(-3336928568492131054L))
                    } else {
                        tracker.logRewardImpression(adName, LoadStatus.FAILED)
                        AppLog.error(EncodedStrings.decodeString(-3336928628621673198L), ex)
                    }
                    // The callback gets the tracker snapshot after the status has been logged, and
                    // finish runs last with the captured string.
                    controller.callback.invoke(tracker.snapshot())
                    controller.finish(interstitial)
                }
                Unit
            }
            2 -> {
                val session = capture0 as FrameSession
                val processor = capture1 as FrameProcessor
                val p = capture2 as FrameParams
                val request = capture3 as FrameRequest
                // Nothing starts unless the session is ready, but a DisposeAction is returned in
                // both cases.
                if (session.isReady()) {
                    val frame = session.source
                    val primary = session.primaryState
                    val secondary = session.secondaryState
                    // The box is passed to the callback before the job exists and filled with the
                    // job only after start returns.
                    val manager = ValueBox()
                    val decoder = FrameCallback(frame, primary, manager, 16)
                    val frameExtractionItem = processor.extractor
                    frameExtractionItem.start(p, request, decoder, secondary)
                    val job = FrameTask(processor, frameExtractionItem)
                    // The same job is published to the processor, the box and the session, so each
                    // holder can reach the running extraction.
                    processor.currentJob.set(job)
                    manager.value = job
                    session.job = job
                }
                return DisposeAction(2)
            }
            3 -> {
                val stateHolder = capture0 as MutableState
                val state = capture1 as RepeatingTransition
                val frame = capture2 as FloatCell
                val container = capture3 as TaskScope
                val preProcessed = p1 as Long
                val chapterJob = stateHolder.value as MutableState?
                val progress = if (chapterJob != null) (chapterJob.value as Number).toLong() else preProcessed
                val timeBase = state.startTime
                val items = state.animations
                // A new start or a changed duration scale restarts every entry on this frame.
                if (timeBase == Long.MIN_VALUE || frame.value != AnimationSupport.durationScale(container.taskContext())) {
                    state.startTime = preProcessed
                    val arr = items.content
                    for (i8 in 0 until items.size) {
                        val item = arr[i8] as TransitionEntry
                        item.restartPending = true
                    }
                    frame.value = AnimationSupport.durationScale(container.taskContext())
                }
                val scale = frame.value
                // A zero scale makes every entry jump straight to its target and flags it for
                // restart, and runningState is left unchanged.
                if (scale == 0.0f) {
                    val arr = items.content
                    for (i8 in 0 until items.size) {
                        val item = arr[i8] as TransitionEntry
                        val d = item.animation.targetValue
                        item.valueState.setValue(d)
                        item.restartPending = true
                    }
                } else {
                    // Elapsed time is divided by the scale; for example progress 1,000,000 with
                    // startTime 400,000 and scale 2.0 gives 300,000, so the entries advance at
                    // half speed.
                    val relative = ((progress - state.startTime) / scale).toLong()
                    val arr = items.content
                    var isEnd = true
                    for (i8 in 0 until items.size) {
                        val item = arr[i8] as TransitionEntry
                        if (!item.isFinished) {
                            item.parent.refreshNeeded.setValue(false)
                            // An entry flagged for restart takes the current relative time as its
                            // zero point, so its own play time starts at 0 on this frame.
                            if (item.restartPending) {
                                item.restartPending = false
                                item.playTimeOffset = relative
                            }
                            val r = relative - item.playTimeOffset
                            val frameVal = item.animation.valueAt(r)
                            item.valueState.setValue(frameVal)
                            item.isFinished = item.animation.isFinishedAt(r)
                        }
                        // isEnd stays true only if every entry, including those already finished
                        // before this frame, is finished; an empty list counts as ended.
                        isEnd = isEnd && item.isFinished
                    }
                    // runningState is true while any entry is still animating.
                    state.runningState.setValue(!isEnd)
                }
                Unit
            }
            4 -> {
                val mutableContentHeight = capture0 as MutableList<Int>?
                val child = capture1 as IntCell
                val passIndices = capture2 as List<*>
                val placeIfOffScreen = capture3 as ListLayoutConfig
                val measureRes = p1 as MeasureOutcome
                val onSubCompositionCanvasLength = measureRes.sizes
                // A null size collection counts as zero placeables, so the sum stays 0.
                val numTotalPlaceables = onSubCompositionCanvasLength?.count() ?: 0
                var currentSum = 0
                for (i8 in 0 until numTotalPlaceables) {
                    // Vertical layouts add the low 32 bits and horizontal ones the high 32 bits;
                    // for example, two packed sizes with heights 40 and 60 in a vertical list give
                    // 100.
                    val isVertical = placeIfOffScreen.axis == LayoutAxis.Vertical
                    // Each packed size holds the width in the high and the height in the low 32 bits.
                    val rawSize = if (isVertical) {
                        (if (onSubCompositionCanvasLength != null) onSubCompositionCanvasLength.packedSizeAt(i8) else 0L) and 0xFFFFFFFFL
                    } else {
                        (if (onSubCompositionCanvasLength != null) onSubCompositionCanvasLength.packedSizeAt(i8) else 0L) shr 32
                    }
                    currentSum += rawSize.toInt()
                }
                // When the list is null nothing is appended, though the sum is still computed.
                mutableContentHeight?.add(currentSum)
                // The counter goes up by one per call until it equals the number of passes, then
                // stays there.
                if (child.value != passIndices.size) {
                    child.value++
                }
                Unit
            }
            5 -> {
                val yearsAgo = capture0 as ObserverSlot
                val currentYears = capture1 as ObserverHost
                val weakness = capture2 as ObserverOwner
                val birthModel = capture3 as ObserverCallback
                // Puts a new observer into the slot and returns a disposer built around the same
                // slot.
                yearsAgo.observer = SlotObserver(currentYears, weakness, birthModel)
                return SlotDisposer(7, yearsAgo)
            }
            6 -> {
                val currentScope = capture0 as TaskScope
                val inactiveCategories = capture1 as MutableState
                val context = capture2 as MainActivity
                val inactivCat = capture3 as MutableState
                val isActive = p1 as Boolean
                // The category is read from the state when invoke runs, and the toggle runs in a
                // coroutine on the captured scope, so invoke returns before the toggle finishes.
                val category = (inactiveCategories.value as CategoryUiState).current.category
                BuildersKt.launch(currentScope, null, null, CategoryToggleTask(isActive, context, category, inactiveCategories, inactivCat, null), 3)
                Unit
            }
            7 -> {
                val categoryName = capture0 as String
                val context = capture1 as MainActivity
                val inactiveCategories = capture2 as MutableState
                val activeCategories = capture3 as MutableState
                val savedJson = p1 as String?
                if (savedJson == null) {
                    val currentMap = inactiveCategories.value as Map<String, Any?>
                    val prefix = EncodedStrings.decodeString(-3337062064665625326L)
                    val suffix = EncodedStrings.decodeString(-3337062077550527214L)
                    val categoryJson = MainActivity.parseCategory(prefix + MainActivity.escapeName(categoryName) + suffix)
                    // Adding a pair to the map makes a new map, so the state is reassigned rather
                    // than mutated, and an entry that already has this name is replaced.
                    inactiveCategories.value = currentMap + (categoryName to categoryJson)
                    Toast.makeText(context, EncodedStrings.decodeString(-3337062107615298286L) + MainActivity.escapeName(categoryName), Toast.LENGTH_SHORT).show()
                    context.loadCategory(categoryName, ValueSetter(activeCategories, 14))
                } else {
                    activeCategories.setValue(savedJson)
                }
                Unit
            }
            8 -> {
                val textOffsetsX = capture0 as FloatCell
                val minScale = capture1 as ScrollHandler
                val max = capture2 as ScrollTarget
                val min = capture3 as StopCondition
                val onIconReferenceHeight = p1 as AnimationRun
                // diff is how far the run's value has moved past the stored offset since the last
                // call.
                val diff = (onIconReferenceHeight.valueState.value as Number).toFloat() - textOffsetsX.value
                if (!FloatMath.isZero(diff)) {
                    // Stop when the target did not consume the whole delta.
                    if (!FloatMath.isZero(diff - minScale.scrollBy(max, diff))) {
                        onIconReferenceHeight.cancel()
                        return Unit
                    }
                    // The offset only advances after the whole delta was consumed, so it follows
                    // what the target actually scrolled.
                    textOffsetsX.value += diff
                }
                // The stop condition is checked even when diff is zero.
                if (min.invoke(textOffsetsX.value) as Boolean) {
                    onIconReferenceHeight.cancel()
                }
                Unit
            }
            9 -> {
                val currentVal = capture0 as RequestRegistry
                val key = capture1 as String
                val sucVal = capture2 as PendingEntry
                val keyVal = capture3 as RequestInfo
                // Both removals use the key-and-value form: the entry goes only if the key still
                // maps to this entry, and the owner mapping only if the id still maps to this key,
                // so a newer registration under the same key is kept.
                currentVal.pendingByKey.remove(key, sucVal)
                currentVal.keysByOwner.remove(keyVal.id, key)
                Unit
            }
            10 -> {
                val drawStyle = capture0 as SliceInsets
                val sampling = capture1 as ImageSource
                val fraction = capture2 as DrawLayer
                val blendMode = capture3 as SliceStyle
                val scope = p1 as ContentDrawer
                val intrinsicSize = scope.canvasScope
                // The size holds two float bit patterns, width in the high and height in the low
                // half; the larger one picks the path, so 1080 by 4000 exceeds 2048 and is drawn
                // in slices.
                val maxDimension = Math.max(java.lang.Float.intBitsToFloat((intrinsicSize.packedSize() shr 32).toInt()), java.lang.Float.intBitsToFloat((intrinsicSize.packedSize() and 0xFFFFFFFFL).toInt()))
                // At or below the limit the image, the content and the frame are drawn directly.
                if (maxDimension <= 2048.0f) {
                    ImageDrawing.drawImage(scope, sampling.bitmap, 0L, 0L, 0.0f, 126)
                    scope.drawContent()
                    SliceDrawing.drawFrame(scope, drawStyle, true, true)
                } else {
                    // Larger content is recorded into a layer and drawn in top, middle and bottom slices.
                    val recordBlock = RecordContentLambda(24, scope)
                    scope.recordLayer(fraction, LayerSupport.toIntSize(intrinsicSize.packedSize()), recordBlock)
                    val width = java.lang.Float.intBitsToFloat((intrinsicSize.packedSize() shr 32).toInt())
                    val height = java.lang.Float.intBitsToFloat((intrinsicSize.packedSize() and 0xFFFFFFFFL).toInt())
                    val craftAnchorCanvas = intrinsicSize.drawContext.canvas()
                    val size = intrinsicSize.packedSize()
                    // Each inset is the larger of two sides: indices 0 and 1 for the top, 2 and 3
                    // for the bottom.
                    val leadingInset = Math.max(drawStyle.insetAt(0, size), drawStyle.insetAt(1, size))
                    val trailingSize = intrinsicSize.packedSize()
                    val trailingInset = Math.max(drawStyle.insetAt(2, trailingSize), drawStyle.insetAt(3, trailingSize))
                    // When the insets cover the whole height, a single slice draws everything.
                    if (height <= leadingInset + trailingInset) {
                        SliceDrawing.drawSlice(craftAnchorCanvas, width, blendMode, sampling, scope, fraction, drawStyle, 0.0f, height, true, true, false)
                    } else {
                        // The top edge is rounded up and the bottom edge down, so the middle band
                        // sits between the edge slices; height 500 with insets 10.4 and 20.6 gives
                        // a band from 11 to 479.
                        val topHeight = kotlin.math.ceil(leadingInset.toDouble()).toFloat()
                        val bottomScale = kotlin.math.floor((height - trailingInset).toDouble()).toFloat()
                        // An edge slice is skipped when its inset is zero.
                        if (leadingInset > 0.0f) {
                            SliceDrawing.drawSlice(craftAnchorCanvas, width, blendMode, sampling, scope, fraction, drawStyle, 0.0f, topHeight, true, false, true)
                        }
                        val scaleHeight = java.lang.Float.intBitsToFloat((intrinsicSize.packedSize() shr 32).toInt())
                        val groupScope = intrinsicSize.drawContext
                        val cpLayer = groupScope.currentSize()
                        // The save here, paired with finishClip in finally, keeps the clip from
                        // affecting later drawing even if drawing throws.
                        groupScope.canvas().save()
                        try {
                            (groupScope.transform as ClipTransform).clipRect(0.0f, topHeight, scaleHeight, bottomScale, 1)
                            ImageDrawing.drawImage(scope, sampling.bitmap, 0L, 0L, 0.0f, 126)
                            LayerSupport.drawLayer(scope, fraction)
                        } finally {
                            ClipScopes.finishClip(groupScope, cpLayer)
                        }
                        if (trailingInset > 0.0f) {
                            SliceDrawing.drawSlice(craftAnchorCanvas, width, blendMode, sampling, scope, fraction, drawStyle, bottomScale, height, false, true, true)
                        }
                    }
                }
                Unit
            }
            11 -> {
                val tempFile = capture0 as ValueBox
                val pathToDelete = capture1 as Path
                val roleLabel = capture2 as String
                val newUrl = capture3 as String
                val redirectOutcome = p1 as Response
                // The log call is wrapped so that a failure while building or writing the message
                // cannot stop the response handling.
                try {
                    val regMessage = EncodedStrings.decodeString(-3336282227453690606L)
                    val regPayload = EncodedStrings.decodeString(-3336282274698330862L) + newUrl + EncodedStrings.decodeString(-3336282412137284334L) + redirectOutcome.code
                    DebugLog.logError(regMessage, regPayload)
                } catch (_: Throwable) { }
                // Redirects return the resolved target URL; any other response is saved and yields null.
                return when (redirectOutcome.code) {
                    301, 302, 303, 307, 308 -> {
                        val headerUrl = redirectOutcome.header(EncodedStrings.decodeString(-3336282450791989998L))
                        if (headerUrl != null) {
                            // The header value is resolved against the URL held in the box, so
                            // relative targets work; if resolution fails, a warning is logged and
                            // null is returned.
                            val resolved = (tempFile.value as HttpUrl).resolve(headerUrl)
                            if (resolved == null) {
                                NetLog.warn(EncodedStrings.decodeString(-3336282540986303214L))
                            }
                            resolved
                        } else {
                            NetLog.warn(EncodedStrings.decodeString(-3336282489446695662L))
                            null
                        }
                    }
                    else -> {
                        // Any status other than the five redirect codes, errors included, is saved
                        // with the path, the label, a fixed string and the URL.
                        ResponseSaver.save(redirectOutcome, pathToDelete, roleLabel, EncodedStrings.decodeString(-3336282592525910766L), newUrl)
                        null
                    }
                }
            }
            12 -> {
                val max = capture0 as AtomicLong
                val atomicLong = capture1 as SessionRecorder
                val delay = capture2 as String
                val atomicLong2 = capture3 as MutableState
                // Returns a disposer built from the four captures instead of acting on the
                // argument.
                return SessionDisposer(max, atomicLong, delay, atomicLong2)
            }
            else -> {
                // Any label outside 0 to 12 ends up here and launches a chapter update coroutine
                // with the event argument; invoke returns without waiting for it.
                val scope = capture0 as TaskScope
                val firstActiveChapter = capture1 as MutableState
                val context = capture2 as MutableState
                val inactivCat = capture3 as MutableState
                val currentState = p1 as ChapterEvent
                BuildersKt.launch(scope, null, null, ChapterUpdateTask(currentState, firstActiveChapter, context, inactivCat, null, 11), 3)
                Unit
            }
        }
    }
}
