package unnamed

import java.nio.file.Path
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The online-voice repository: one source (a PathHandler) per voice kind, and a cache of the
 * tracks they answered. fetch answers from the cache while an entry is younger than its source's
 * time-to-live; otherwise it asks the source and keeps the answer. When the source fails, a stale
 * cached track is still returned (status STALE, with the error); with none, the error is. Downloads
 * go to the source of the item's kind.
 *
 * sources: a List of PathHandler, or a Map of kind to PathHandler; fileCache: where downloaded files
 * are kept (may be null).
 */
class CachedPageSource @JvmOverloads constructor(
    sources: Any?,
    @JvmField val fileCache: Any? = null,
    @Suppress("UNUSED_PARAMETER") defaults: Int = 0,
) {
    @JvmField
    val sources: List<PathHandler> = when (sources) {
        is Map<*, *> -> sources.values.filterIsInstance<PathHandler>()
        is Iterable<*> -> sources.filterIsInstance<PathHandler>()
        else -> emptyList()
    }

    private class Cached(val track: TrackInfo, val storedAt: Long)

    private val cache = ConcurrentHashMap<PageRequest, Cached>()

    fun sourceFor(kind: VoiceKind?): PathHandler? = sources.firstOrNull { it.key() == kind }

    /**
     * The track for the spec from the kind's sources (tried in order until one answers); an
     * ItemSuccess or an ItemFailure.
     */
    suspend fun fetch(kind: VoiceKind, spec: SpeechSpec, bypassCache: Boolean): ItemResult {
        val candidates = sources.filter { it.key() == kind }
        if (candidates.isEmpty()) {
            return ItemFailure(ErrorInfo(ErrorKind.UNAVAILABLE, "No source for " + kind.name, false, null, null, null))
        }
        val key = PageRequest(kind, spec.normalized().toCoordinates())
        val cached = cache[key]
        val now = System.currentTimeMillis()
        if (!bypassCache && cached != null && now - cached.storedAt < candidates[0].timeoutMillis()) {
            return ItemSuccess(null, ItemStatus.CACHED, cached.track)
        }
        var error: ErrorInfo? = null
        for (source in candidates) {
            val outcome: Any? = try {
                call { source.fetch(spec, null, it) }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Throwable) {
                Failure(e)
            }
            val answer = unwrap(outcome)
            if (answer is TrackInfo) {
                cache[key] = Cached(answer, System.currentTimeMillis())
                return ItemSuccess(null, ItemStatus.FRESH, answer)
            }
            if (answer is ValueWrapper2 && cached != null) {
                // Not modified since the cached answer: that answer is current again.
                cache[key] = Cached(cached.track, System.currentTimeMillis())
                return ItemSuccess(null, ItemStatus.CACHED, cached.track)
            }
            error = errorOf(answer)
        }
        return if (cached != null) ItemSuccess(error, ItemStatus.STALE, cached.track) else ItemFailure(error!!)
    }

    /** Downloads the requested file of the request's kind to target, reporting progress; a FileResult or a FileFailure. */
    suspend fun fetchToFile(request: FileRequest, target: Path, progress: Transform?): FileOutcome {
        val source = sourceFor(request.type)
            ?: return FileFailure(ErrorInfo(ErrorKind.UNAVAILABLE, "No source for " + request.type.name, false, null, null, null))
        val item = ContentDescriptor(request.type, request.id, "", "", 0L, "", null, null, "", 0L, 0)
        val listener = ProgressListener { downloaded, _ -> progress?.invoke(downloaded) }
        val outcome: Any? = try {
            call { source.download(item, target, listener, it) }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            Failure(e)
        }
        val answer = unwrap(outcome)
        return if (answer is Failure || answer is ValueWrapper || answer is ValueWrapper2 || answer is Payload || answer is ErrorInfo) {
            FileFailure(errorOf(answer))
        } else {
            FileResult(answer ?: target)
        }
    }

    /** Downloads the item with its kind's source. */
    suspend fun download(item: ContentDescriptor, destination: Path, progress: ProgressListener?): Any? {
        val source = sourceFor(item.type) ?: throw IllegalStateException("No source for " + item.type)
        return call { source.download(item, destination, progress, it) }
    }

    /** fetch for Java callers holding the continuation as an Object. */
    @Suppress("UNCHECKED_CAST")
    fun fetch(kind: VoiceKind, spec: SpeechSpec, bypassCache: Boolean, continuation: Any?): Any? {
        val block: suspend () -> ItemResult = { fetch(kind, spec, bypassCache) }
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<ItemResult>)
    }

    /** download for Java callers holding the continuation as an Object. */
    @Suppress("UNCHECKED_CAST")
    fun download(item: ContentDescriptor, destination: Path, progress: ProgressListener?, continuation: Any?): Any? {
        val block: suspend () -> Any? = { download(item, destination, progress) }
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }

    /** Runs a state-machine call with this coroutine as its completion; a Failure result is thrown. */
    private suspend fun call(block: (Continuation3) -> Any?): Any? {
        val value = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val direct = block(Continuation3.of(continuation))
            if (direct === CoroutineSingletons.COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else direct
        }
        if (value is Failure) throw value.cause
        return value
    }

    /** A source's answer without its success wrapper (SuccessValue); errors and not-modified stay as they are. */
    private fun unwrap(outcome: Any?): Any? = if (outcome is SuccessValue) outcome.value else outcome

    private fun errorOf(outcome: Any?): ErrorInfo = when (outcome) {
        is ErrorInfo -> outcome
        is ValueWrapper -> errorOf(outcome.value)
        is Payload -> ErrorInfo(outcome.error, outcome.fullMessage ?: outcome.error.name, outcome.cached,
            outcome.statusCode, outcome.referencedDeclarations, null)
        is ValueWrapper2 -> ErrorInfo(ErrorKind.UNEXPECTED_RESPONSE, "Not modified, and nothing cached", true, null, null, null)
        is Failure -> ErrorInfo(ErrorKind.FAILED, outcome.cause.message ?: outcome.cause.javaClass.name, false, null,
            outcome.cause, null)
        else -> ErrorInfo(ErrorKind.INTERNAL, "Unexpected answer: " + outcome, false, null, null, null)
    }
}
