package unnamed

import java.nio.file.Path
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The online-voice repository (the voice bridge service's VoiceRepository, the downloader client's
 * local page source): one online source (a PathHandler) per voice kind, and a cache of the pages
 * they answered. A source answers a page fetch with a SuccessValue holding the page (EnumType), a
 * ValueWrapper2 (not modified since the validators it was given) or a ValueWrapper (an error).
 *
 * fetch answers from the cache while an entry is younger than its source's time-to-live; otherwise
 * it asks the source (with the cached page's validators) and keeps the answer. When the source
 * fails, a stale cached page is still returned (status STALE, with the error); with none, the error
 * is. Downloads go to the source of the item's kind.
 *
 * sources: a Map of kind to PathHandler (each source serves the kind it is filed under), or a List
 * of PathHandler (each serves its own key(); null entries, sources that could not be made, are
 * skipped); fileCache: where downloaded files are kept (may be null).
 */
class CachedPageSource @JvmOverloads constructor(
    sources: Any?,
    @JvmField val fileCache: Any? = null,
    @Suppress("UNUSED_PARAMETER") defaults: Int = 0,
) {
    private class Source(val kind: VoiceKind, val handler: PathHandler)

    private val filed: List<Source> = when (sources) {
        is Map<*, *> -> sources.mapNotNull { (kind, handler) ->
            if (kind is VoiceKind && handler is PathHandler) Source(kind, handler) else null
        }
        is Iterable<*> -> sources.filterIsInstance<PathHandler>().map { Source(it.key(), it) }
        else -> emptyList()
    }

    @JvmField
    val sources: List<PathHandler> = filed.map { it.handler }

    private class Cached(val page: EnumType, val validators: StringPair?, val storedAt: Long)

    private val cache = ConcurrentHashMap<PageRequest, Cached>()

    private fun sourcesFor(kind: VoiceKind?): List<PathHandler> = filed.filter { it.kind == kind }.map { it.handler }

    fun sourceFor(kind: VoiceKind?): PathHandler? = sourcesFor(kind).firstOrNull()

    /**
     * The page for the spec from the kind's sources (tried in order until one answers); an
     * ItemSuccess or an ItemFailure.
     */
    suspend fun fetch(kind: VoiceKind, spec: SpeechSpec, bypassCache: Boolean): ItemResult {
        val candidates = sourcesFor(kind)
        if (candidates.isEmpty()) {
            return ItemFailure(ErrorInfo(ErrorKind.UNAVAILABLE, "No source for " + kind.name, false, null, null, null))
        }
        val key = PageRequest(kind, spec.normalized().toCoordinates())
        val cached = cache[key]
        val now = System.currentTimeMillis()
        if (!bypassCache && cached != null && now - cached.storedAt < candidates[0].timeoutMillis()) {
            return ItemSuccess(null, ItemStatus.CACHED, cached.page)
        }
        var error: ErrorInfo? = null
        for (source in candidates) {
            val validators = if (bypassCache) null else cached?.validators
            val outcome: Any? = try {
                call { source.fetch(spec, validators, it) }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Throwable) {
                Failure(e)
            }
            if (outcome is SuccessValue && outcome.value is EnumType) {
                val page = outcome.value as EnumType
                cache[key] = Cached(page, validatorsOf(outcome.response), System.currentTimeMillis())
                return ItemSuccess(null, ItemStatus.FRESH, page)
            }
            if (outcome is ValueWrapper2 && cached != null) {
                // Not modified since the cached answer: that answer is current again.
                cache[key] = Cached(cached.page, validatorsOf(outcome.response) ?: cached.validators, System.currentTimeMillis())
                return ItemSuccess(null, ItemStatus.CACHED, cached.page)
            }
            error = errorOf(outcome)
        }
        return if (cached != null) ItemSuccess(error, ItemStatus.STALE, cached.page) else ItemFailure(error!!)
    }

    /**
     * Downloads the requested item (as the page listed it) with its kind's source to target,
     * reporting progress; a FileResult holding the file record (CacheEntry4) or a FileFailure.
     */
    suspend fun fetchToFile(request: ContentDescriptor, target: Path, progress: ProgressListener?): FileOutcome {
        val source = sourceFor(request.type)
            ?: return FileFailure(ErrorInfo(ErrorKind.UNAVAILABLE, "No source for " + request.type.name, false, null, null, null))
        val outcome: Any? = try {
            call { source.download(request, target, progress, it) }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            Failure(e)
        }
        return if (outcome is SuccessValue && outcome.value is CacheEntry4) {
            FileResult(outcome.value)
        } else {
            FileFailure(errorOf(outcome))
        }
    }

    /** Downloads the item with its kind's source; a DownloadSuccess or a DownloadFailure (the client's fallback). */
    suspend fun download(item: ContentDescriptor, destination: Path, progress: ProgressListener?): DownloadResult {
        return when (val outcome = fetchToFile(item, destination, progress)) {
            is FileResult -> DownloadSuccess(outcome.value as CacheEntry4, ResultExtras(15, null))
            is FileFailure -> DownloadFailure(payloadOf(outcome.value))
            else -> DownloadFailure(Payload(ErrorKind.UNAVAILABLE, "Not available", true, null, null, null))
        }
    }

    /** fetch for Java callers holding the continuation as an Object. */
    @Suppress("UNCHECKED_CAST")
    fun fetch(kind: VoiceKind, spec: SpeechSpec, bypassCache: Boolean, continuation: Any?): Any? {
        val block: suspend () -> ItemResult = { fetch(kind, spec, bypassCache) }
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<ItemResult>)
    }

    /** fetchToFile for Java callers holding the continuation as an Object. */
    @Suppress("UNCHECKED_CAST")
    fun fetchToFile(request: ContentDescriptor, target: Path, progress: ProgressListener?, continuation: Any?): Any? {
        val block: suspend () -> FileOutcome = { fetchToFile(request, target, progress) }
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<FileOutcome>)
    }

    /** download for Java callers holding the continuation as an Object. */
    @Suppress("UNCHECKED_CAST")
    fun download(item: ContentDescriptor, destination: Path, progress: ProgressListener?, continuation: Any?): Any? {
        val block: suspend () -> DownloadResult = { download(item, destination, progress) }
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<DownloadResult>)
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

    /** The validators (ETag, Last-Modified) of a source's response, when it sent any. */
    private fun validatorsOf(response: Label2?): StringPair? =
        if (response == null || (response.scheme == null && response.host == null)) null
        else StringPair(response.scheme ?: "", response.host ?: "")

    private fun payloadOf(error: ErrorInfo): Payload =
        Payload(error.request, error.message, error.cached, error.statusCode, error.cause, null)

    private fun errorOf(outcome: Any?): ErrorInfo = when (outcome) {
        is ErrorInfo -> outcome
        is ValueWrapper -> errorOf(outcome.value)
        is ApiException -> errorOf(outcome.error)
        is Payload -> ErrorInfo(outcome.error, outcome.fullMessage ?: outcome.error.name, outcome.cached,
            outcome.statusCode, outcome.referencedDeclarations, outcome.requestBody?.let {
                ErrorBody(it.type.name, it.label, it.options)
            })
        is ValueWrapper2 -> ErrorInfo(ErrorKind.UNEXPECTED_RESPONSE, "Not modified, and nothing cached", true, null, null, null)
        is Failure -> errorOf(outcome.cause)
        is Throwable -> ErrorInfo(ErrorKind.FAILED, outcome.message ?: outcome.javaClass.name, false, null, outcome, null)
        else -> ErrorInfo(ErrorKind.INTERNAL, "Unexpected answer: " + outcome, false, null, null, null)
    }
}
