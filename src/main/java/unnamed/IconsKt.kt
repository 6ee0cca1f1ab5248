/*
 * Gathers top-level helpers that share only two pieces of state: the `_save` and `_warning`
 * caches, which the icon builders fill on first use and return afterwards. The coroutine helpers
 * form one chain: `withTimeout` and `withTimeoutOrNull` create a `TimeoutCoroutine` and hand it to
 * `runTimeoutBlock`, which starts the block, arms the timer and decides whether a timeout
 * exception escapes. The type-model helpers also form a chain: `KotlinTypeNode.replace` unwraps to
 * simple or flexible types and delegates to `SimpleTypeNode.replace`. The rest are independent
 * conversions covering packed key and rect bits, Unicode escaping, method signatures, DexKit
 * scanning and pack selection.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:JvmName("IconsKt")

package unnamed

import android.text.Spanned
import android.view.KeyEvent
import android.view.View

import dev.pelrivio.R

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import org.luckypray.dexkit.DexKitBridge

/**
 * Cache for `getWarningIcon`; it stays null until the first call builds the icon.
 */
@JvmField
var _warning: ListStyle? = null

/**
 * Cache for `getSaveIcon`; it stays null until the first call builds the icon.
 */
@JvmField
var _save: ListStyle? = null

/**
 * Checks the job in the context first; then either returns Unit at once or parks the coroutine in
 * its dispatcher's yield queue and reports `COROUTINE_SUSPENDED`.
 */
suspend fun yieldCoroutine(): Unit = suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
    val context = uCont.context
    JobSupport.ensureActive(context)
    // A continuation that is not a `DispatchedContinuation` has no dispatcher to yield to, so the
    // call returns without suspending.
    val cont = uCont.intercepted() as? DispatchedContinuation ?: return@sc Unit
    val dispatcher = cont.dispatcher
    if (dispatcher.isDispatchNeeded(context)) {
        // The state is set before the continuation is handed to `dispatchYield`, so Unit is the
        // value the coroutine resumes with.
        cont.state = Unit
        cont.resumeMode = 1
        dispatcher.dispatchYield(context, cont)
    } else {
        // The dispatcher said no dispatch is needed, so nothing would resume a yield handed to it:
        // the call returns at once without suspending.
        return@sc Unit
    }
    // Returning this marker tells the caller the coroutine stays parked until the dispatcher runs
    // the continuation again.
    COROUTINE_SUSPENDED
}

// The key code sits in the upper 32 bits of the packed key value
fun matchesKeyCode(keyCode: Int, event: KeyEvent): Boolean = (KeyEvents.keyEventBits(event) shr 32).toInt() == keyCode

internal fun GrantCheck.checkWith(other: Grant): Boolean = this.check(other)

// Both longs pack two floats: the upper 32 bits hold x, the lower 32 bits hold y
internal  fun Long.rectFromPackedOffsets(size: Long): FloatRect = FloatRect(
    left = Float.fromBits((this shr 32).toInt()),
    top = Float.fromBits((this and 0xffffffffL).toInt()),
    right = Float.fromBits((size shr 32).toInt()) + Float.fromBits((this shr 32).toInt()),
    bottom = Float.fromBits((size and 0xffffffffL).toInt()) + Float.fromBits((this and 0xffffffffL).toInt()),
)

/**
 * A timeout of zero or less returns null without running `block`; otherwise a timeout raised by
 * this call's own `TimeoutCoroutine` is turned into null.
 */
internal suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    if (timeMillis <= 0L) return null

    // Captured so the catch can tell this call's timeout from one thrown by a nested timeout
    // inside `block`, which must keep propagating.
    var coroutine: TimeoutCoroutine<T?, T>? = null
    return try {
        suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = TimeoutCoroutine(timeMillis, uCont)
            coroutine = timeoutCoroutine
            timeoutCoroutine.runTimeoutBlock(block)
        }
    } catch (e: TimeoutCancellationException) {
        // Return null if it's our timeout that was thrown, otherwise propagate the exception
        if (e.coroutine === coroutine) { null } else throw e
    }
}

/**
 * The result is `anchor` itself unless `anchor` is ON, in which case it is the receiver:
 * `AFTER.resolveAnchor(ON)` gives AFTER, while `BEFORE.resolveAnchor(AFTER)` gives AFTER.
 */
internal fun Anchor.resolveAnchor(anchor: Anchor): Anchor {
    return when (anchor) {
        Anchor.BEFORE -> Anchor.BEFORE
        Anchor.ON -> when (this) {
            Anchor.BEFORE -> Anchor.BEFORE
            Anchor.ON -> Anchor.ON
            Anchor.AFTER -> Anchor.AFTER
        }
        Anchor.AFTER -> Anchor.AFTER
    }
}

/**
 * Returns the holder stored in the view's tag, creating and storing one on first use so later
 * calls on the same view get the same instance; a tag of another type makes the cast throw
 * `ClassCastException`.
 */
internal fun View.getPoolingContainerListenerHolder(): ListenerHolder =
    getTag(R.id.pooling_container_listener_holder_tag) as ListenerHolder? ?: ListenerHolder().also {
        setTag(R.id.pooling_container_listener_holder_tag, it)
}

internal suspend fun ListState2.firstMatchingItem(): Any {
    var current = fetchNodes(CoroutineCallback.Main)
    // Fetches again with no delay until a result has one of the 0x42 flag bits set and every child
    // flagged; `all` is true on an empty list, so a flagged result with no children passes and
    // `children[0]` throws `IndexOutOfBoundsException`.
    while ((current.flags and 0x42) == 0 || !current.children.all { it.isFlagged }) current = fetchNodes(CoroutineCallback.Main)
    return current.children[0]
}

/**
 * Only a `WrappedIllegalState` whose error is non-null is formatted; every other throwable, or a
 * null error, yields the fixed fallback text.
 */
fun Throwable.describeCause(): String = (this as? WrappedIllegalState)?.error?.format() ?: EncodedStrings.decode(-3337008033977041646L)

/**
 * The two `PairChecker`s take the pair in opposite orders, first (other, this) and then (this,
 * other).
 */
internal infix fun Grant.combineTwo(other: PermissionSpec): CombinedPredicate =
    CombinedPredicate(other, scope.name, PairChecker(other, this), PairChecker(this, other))

/**
 * Returns the cached icon when present; otherwise it builds a 24 by 24 icon on a 960 by 960
 * viewport and stores it in `_save`.
 */
internal fun getSaveIcon(): ListStyle {
    _save?.let { return it }
    return ImageBuilder(name = "save", defaultWidth = 24.0f, defaultHeight = 24.0f, viewportWidth = 960.0f, viewportHeight = 960.0f).apply {
        val fill = SolidColor(color = buildersToColor(4278190080L))
        val defaultStrokeCap = StrokeDefaults.DEFAULT_CAP
        // Outer body from (120,120) to (840,840) with rounded corners and a diagonal cut from
        // (680,120) to (840,280); the next sub-paths trace the inner outline, a circle of radius
        // 120 around (480,600), and a bar spanning x 240 to 600 and y 240 to 400.
        val path = PathBuilder().apply {
            moveTo(840.0f, 280.0f)
            verticalLineToRelative(480.0f)
            quadToRelative(0.0f, 33.0f, -23.5f, 56.5f)
            reflectiveQuadTo(760.0f, 840.0f)
            horizontalLineTo(200.0f)
            quadToRelative(-33.0f, 0.0f, -56.5f, -23.5f)
            reflectiveQuadTo(120.0f, 760.0f)
            verticalLineToRelative(-560.0f)
            quadToRelative(0.0f, -33.0f, 23.5f, -56.5f)
            reflectiveQuadTo(200.0f, 120.0f)
            horizontalLineToRelative(480.0f)
            lineToRelative(160.0f, 160.0f)
            close()
            // After `close` the pen is back at (840,280), so this relative move lands on
            // (760,314), where the inner outline starts.
            moveToRelative(-80.0f, 34.0f)
            lineTo(646.0f, 200.0f)
            horizontalLineTo(200.0f)
            verticalLineToRelative(560.0f)
            horizontalLineToRelative(560.0f)
            verticalLineToRelative(-446.0f)
            close()
            moveTo(480.0f, 720.0f)
            quadToRelative(50.0f, 0.0f, 85.0f, -35.0f)
            reflectiveQuadToRelative(35.0f, -85.0f)
            quadToRelative(0.0f, -50.0f, -35.0f, -85.0f)
            reflectiveQuadToRelative(-85.0f, -35.0f)
            quadToRelative(-50.0f, 0.0f, -85.0f, 35.0f)
            reflectiveQuadToRelative(-35.0f, 85.0f)
            quadToRelative(0.0f, 50.0f, 35.0f, 85.0f)
            reflectiveQuadToRelative(85.0f, 35.0f)
            close()
            moveTo(240.0f, 400.0f)
            horizontalLineToRelative(360.0f)
            verticalLineToRelative(-160.0f)
            horizontalLineTo(240.0f)
            verticalLineToRelative(160.0f)
            close()
            moveToRelative(-40.0f, -86.0f)
            verticalLineToRelative(446.0f)
            verticalLineToRelative(-560.0f)
            verticalLineToRelative(114.0f)
            close()
        }
        // All sub-paths go into one filled path sharing the same fill.
        ImageBuilder.addFilledPath(this, path.nodes, fill)
    }.build().also { _save = it }
}

/**
 * Throws `IllegalArgumentException` for any value below 1; for example, 0 fails with the message
 * showing 0.
 */
internal  fun Int.requirePositiveParallelism() {
    require(this >= 1) { "Expected positive parallelism level, but got $this" }
}

/**
 * Every entry whose name matches the query is replaced by a single best entry, and the result is
 * re-sorted. For type ALL the last SECOND-type match wins; failing that, the last FIRST-type match
 * is used, taking the query's label, its source and its info when non-null; failing both, the
 * query itself is used. Any other type always uses the query.
 */
internal fun List<PackEntity>.selectBestMatches(service_channel_urls: PackEntity): List<PackEntity> {
    // The name is lowercased before comparing, so when the query itself is picked it enters the
    // result with a lowercased name.
    val service_channel_urls = service_channel_urls.copy(name = service_channel_urls.name.lowercase())
    val nameMatching = filter { StringsSupport.sameText(it.name, service_channel_urls.name) }
    val nameNotMatching = filter { !StringsSupport.sameText(it.name, service_channel_urls.name) }
    val bestPackInfo: PackEntity = when (service_channel_urls.type) {
        PackType.ALL -> {
            val firstSitePack = nameMatching.findLast { it.type == PackType.FIRST }
            val secondSitePack = nameMatching.findLast { it.type == PackType.SECOND }
            when {
                secondSitePack != null -> secondSitePack
                firstSitePack != null -> firstSitePack.copy(label = service_channel_urls.label, info = service_channel_urls.info ?: firstSitePack.info, source = service_channel_urls.source)
                else -> service_channel_urls
            }
        }
        else -> service_channel_urls
    }
    return (nameNotMatching + bestPackInfo).sortedWith(PackSortComparator(13))
}

/**
 * Zero or negative values throw `IllegalArgumentException`; otherwise the value is widened
 * unchanged, so 3 becomes 3L.
 */
internal fun Int.spanValueOf(): Long {
    require(this > 0) { "The span value should be higher than 0" }
    return this.toLong()
}

suspend fun <T> withTimeout(timeMillis: Long, body: suspend CoroutineScope.() -> T): T {
    // Unlike `withTimeoutOrNull`, a non-positive timeout throws at once, and this exception
    // carries no coroutine.
    if (timeMillis <= 0L) throw TimeoutCancellationException("Timed out immediately", null)
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        TimeoutCoroutine(timeMillis, uCont).runTimeoutBlock(body)
    }
}

internal  fun String.escapeToUnicode(): String {
    val sb = StringBuilder()
    if (isEmpty()) { return "" }
    var offset = 0
    while (offset < length) {
        val unicodeCodePoint = Character.codePointAt(this, offset)
        val sb_hexPart = buildString {
            append("\\u")
            var hexPart = Integer.toHexString((unicodeCodePoint))
            // `toHexString` gives a leading zero only for code point 0, whose "0" becomes "" here
            // and is then padded to "0000".
            if (hexPart.startsWith(("0"))) { hexPart = hexPart.substring(1) }
            if (hexPart.length <= 4) { append("0".repeat(4 - hexPart.length)) }
            append(hexPart)
        }
        sb.append(sb_hexPart)
        // A high surrogate also consumes the following char
        if (Character.isHighSurrogate(this[offset])) offset++
        offset++
    }
    return sb.toString()
}

/**
 * Returns this unchanged unless the non-empty new arguments are a different list instance or the
 * annotations are a different instance. An empty `AnnotationList` is replaced by
 * `AnnotationSet.EMPTY`. A flexible type gets both bounds rebuilt and recombined, and a simple
 * type goes to `SimpleTypeNode.replace`.
 */
fun KotlinTypeNode.replace(newArguments: List<*>, newAnnotations: AnnotationSet = annotations): KotlinTypeNode {
    if ((newArguments.isNotEmpty() && newArguments !== argumentList()) || newAnnotations !== annotations) {
        val newAttributes = TypeAttributeUtils.replaceAnnotations(
            attributeSet(),
            if (newAnnotations is AnnotationList && newAnnotations.isEmpty()) AnnotationSet.EMPTY else newAnnotations
        )
        return when (val unwrapped = unwrapped()) {
            is FlexibleTypeNode -> TypeFactory.flexibleType(
                unwrapped.lowerBound.replace(newArguments, newAttributes),
                unwrapped.upperBound.replace(newArguments, newAttributes)
            )
            is SimpleTypeNode -> unwrapped.replace(newArguments, newAttributes)
        }
    }
    return this
}

/**
 * Unions the `hasDuplicate` collections of all items; a single null collection makes the whole
 * result null, and an empty input yields an empty set.
 */
internal  fun Iterable<GroupedValue>.flattenToSet(): HashSet<Any?>? = HashSet<Any?>().also { set -> for (item in this) set.addAll((item.hasDuplicate as Iterable<Any?>?) ?: return null) }

fun MethodTarget.buildMethodSignature(): String {
    var className = info().className
    val methodName = info().methodName
    val descriptor = descriptor()
    // Class names matching neither of the two decoded forms are turned into descriptor form, so
    // "com.example.Foo" becomes "Lcom/example/Foo;".
    if (!StringsSupport.textMatches(className, EncodedStrings.decode(-3337153650548245230L), false)
        && !StringsSupport.textMatches(className, EncodedStrings.decode(-3337153659138179822L), false)) {
        className = "L" + className.replace('.', '/') + ";"
    }
    return "$className${EncodedStrings.decode(-3337153667728114414L)}$methodName$descriptor"
}

internal fun <U, T : U> TimeoutCoroutine<U, T>.runTimeoutBlock(block: suspend CoroutineScope.() -> T): Any? {
    // The timer is taken from the delay support of the caller's context and fires against this
    // coroutine.
    val timeoutHandle = DelaySupport.delayOf(uCont.context).invokeOnTimeout(time, this, context)
    // Disposing the timer handle when the coroutine completes keeps the timer from outliving the
    // block.
    JobSupport.invokeOnCompletion(this, true, DisposeOnCompletion(timeoutHandle))
    var result: Any? = try {
        // Starts the block without dispatch on the caller's thread; a synchronous throw is wrapped
        // so it follows the same completion path as a normal result.
        block.startCoroutineUninterceptedOrReturn(this, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // Children are still running, so the result is delivered later through the continuation.
    if (state === JobStates.COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val cause = state.cause
        // Only this coroutine's own timeout is swallowed
        if (cause !is TimeoutCancellationException || cause.coroutine !== this) throw cause
        // When the timeout is this coroutine's own and the block itself threw, the block's cause
        // is the one rethrown.
        if (result is CompletedExceptionally) throw result.cause
    } else {
        // On success the job state is unboxed into the value handed back to the caller.
        result = JobStates.unboxState(state)
    }
    return result
}

/**
 * Returns the cached icon when present; otherwise it builds a triangle from (40,840) to (480,80)
 * to (920,840), a dot of radius 40 around (480,680) and a bar spanning x 440 to 520 and y 400 to
 * 600, then stores the icon in `_warning`.
 */
fun getWarningIcon(): ListStyle {
    _warning?.let { return it }
    return ImageBuilder(name = "warning", defaultWidth = 24.0f, defaultHeight = 24.0f, viewportWidth = 960.0f, viewportHeight = 960.0f).apply {
        val fill = SolidColor(color = buildersToColor(4278190080L))
        val defaultStrokeCap = StrokeDefaults.DEFAULT_CAP
        val path = PathBuilder().apply {
            moveTo(40.0f, 840.0f)
            lineToRelative(440.0f, -760.0f)
            lineToRelative(440.0f, 760.0f)
            horizontalLineTo(40.0f)
            close()
            moveToRelative(440.0f, -120.0f)
            quadToRelative(17.0f, 0.0f, 28.5f, -11.5f)
            reflectiveQuadTo(520.0f, 680.0f)
            quadToRelative(0.0f, -17.0f, -11.5f, -28.5f)
            reflectiveQuadTo(480.0f, 640.0f)
            quadToRelative(-17.0f, 0.0f, -28.5f, 11.5f)
            reflectiveQuadTo(440.0f, 680.0f)
            quadToRelative(0.0f, 17.0f, 11.5f, 28.5f)
            reflectiveQuadTo(480.0f, 720.0f)
            close()
            moveToRelative(-40.0f, -120.0f)
            horizontalLineToRelative(80.0f)
            verticalLineToRelative(-200.0f)
            horizontalLineToRelative(-80.0f)
            verticalLineToRelative(200.0f)
            close()
        }
        ImageBuilder.addFilledPath(this, path.nodes, fill)
    }.build().also { _warning = it }
}

/**
 * Throws `IllegalStateException` when the unwrapped type is not simple, for example a flexible
 * type.
 */
fun KotlinTypeNode.asSimpleType(): SimpleTypeNode =
    (unwrapped() as? SimpleTypeNode) ?: throw IllegalStateException("This is should be simple type: $this")

/** Runs [query] on every dex file of this set through DexKit, collecting the hits and the per-file errors. */
fun DexSet.findInDexes(
    targets: List<*>,
    query: DexQuery,
): ScanResult {
    val operation = DexScanLambda(22, query, targets)
    val results = ArrayList<ClassResult>()
    val errors = ArrayList<ErrorEntry>()
    val dexes = dexFiles
    for (dex in dexes) {
        // Each dex gets its own bridge, closed by `use` even on failure; an error is recorded and
        // the loop moves on to the next dex. Hits added before the failure are kept.
        val error = runCatching {
            DexKitBridge.create(dex.path).use { d ->
                for (h in operation.invoke(dex, d) as Iterable<*>) results.add(ClassResult(dex, h))
            }
        }.exceptionOrNull()
        if (error != null) {
            val name = error.javaClass.name
            // A null message gets the fixed fallback text, and every message is cut to its first
            // 500 characters.
            val message = error.message ?: EncodedStrings.decode(-3336605213289317102L)
            errors.add(ErrorEntry(dex, name, message.take(500)))
        }
    }
    // The count is that of all dex files visited, including those that failed.
    return ScanResult(results.map { it.value as HookTarget }, errors, dexes.size)
}

/**
 * Starting from -1, the first transition lies below `length` when a span of `type` starts before
 * the end; with none, the call returns `length` and the answer is false.
 */
fun Spanned.hasSpan(type: Class<*>): Boolean = nextSpanTransition(-1, length, type) != length

fun TypeConstructorNode.debugInfo(): String {
    val builder = StringBuilder()
    builder.append("type: $this")
    builder.append('\n')
    builder.append("hashCode: ${hashCode()}")
    builder.append('\n')
    builder.append("javaClass: ${javaClass.canonicalName}")
    builder.append('\n')
    // Walks outward through containing declarations until none is left, writing one fqName and
    // class pair per level.
    var declaration = declarationNode()
    while (declaration != null) {
        builder.append("fqName: " + NodeRenderer.FQ_NAMES.render(declaration))
        builder.append('\n')
        builder.append("javaClass: ${declaration.javaClass.canonicalName}")
        builder.append('\n')
        declaration = declaration.containingNode()
    }
    return builder.toString()
}

fun SimpleTypeNode.replace(newArguments: List<*> = argumentList(), newAttributes: TypeAttributeSet = attributeSet()): SimpleTypeNode {
    // Empty arguments keep the current ones; if the attributes are also the same instance, nothing
    // is rebuilt.
    if (newArguments.isEmpty() && newAttributes === attributeSet()) return this
    if (newArguments.isEmpty()) return replaceAttributes(newAttributes)
    // An error type is rebuilt from its own error fields plus the new arguments.
    if (this is ErrorTypeNode) {
        return ErrorTypeNode(errorConstructor, memberScope, errorKind, newArguments, markedNullable, *formatParams)
    }
    return TypeFactory.simpleType(newAttributes, typeConstructor(), newArguments, isMarkedNullable())
}

/**
 * The simple-type replace of the type model as Java callers reach it, with Kotlin's default mask:
 * bit 1 keeps the type's own arguments, bit 2 its own annotations. Empty arguments keep the old
 * ones; a type that cannot take arguments (an error type) stays as it is.
 */
fun substituteArgumentsOrDefaults(type: AnnotatedTypeBase, newArguments: List<*>?, newAnnotations: AnnotationSet?, mask: Int): AnnotatedTypeBase {
    // With mask 3, both arguments and annotations come from `type`; a null new value falls back to
    // the type's own regardless of the mask.
    val arguments = if ((mask and 1) != 0 || newArguments == null) type.arguments else newArguments
    val annotations = if ((mask and 2) != 0 || newAnnotations == null) type.annotations else newAnnotations
    // With no arguments, or for a `FallbackType`, only the annotations can change, and the same
    // instance is returned when they are identical.
    if (arguments.isEmpty() || type is FallbackType) {
        return if (annotations === type.annotations) type else type.withAnnotations(annotations)
    }
    // A member scope is passed on only when the source is a `SimpleTypeImpl`; otherwise null is
    // passed.
    return SimpleTypeImpl(annotations, type.constructor, arguments, type.isMarkedNullable, (type as? SimpleTypeImpl)?.memberScope)
}

/** The alert icon of a card without its own: the warning icon. */
fun getAlertIcon(): ListStyle = getWarningIcon()
