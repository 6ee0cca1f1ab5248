/*
 * Downloads a URL into a destination file by way of a uniquely named sibling temp file. Redirects
 * are followed by hand, up to the client's limit, and each hop's host is checked before it is
 * requested. The download loop closes each redirect response and requests the resolved Location.
 * Any other status is checked (success, content type, detected format), written to the temp file
 * and moved over the destination; any failure deletes the temp file and rethrows. The companion's
 * invokeProxy suspends until a reflective callback registration either reaches the proxy or fails,
 * with a shared finished flag guarding the resumptions made here.
 */
package unnamed

import java.lang.reflect.Proxy
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.HttpUrl

class FileDownloadCoroutine2(
    private val destination: Path,
    private val url: HttpUrl,
    private val downloadClient: DownloadClient,
    private val hostMatcher: HostMatcher,
    private val listener: ProgressListener,
) : SuspendFunction2 {
    /** The suspend block UrlFetchCoroutine runs on the IO dispatcher; onProgress hears (bytes, total). */
    constructor(destination: Path, url: HttpUrl, downloadClient: DownloadClient, hostMatcher: HostMatcher, onProgress: SuspendFunction2?, completion: Any?) :
        this(destination, url, downloadClient, hostMatcher, ProgressListener { done, total -> onProgress?.invoke(done, total) })

    /** Runs download() as the block of withContext: first the scope, then the continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (::download as suspend () -> Any?).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

    /**
     * Returns a CacheEntry4 with the destination, the format detected from the bytes, the size on
     * disk, a fingerprint, the lowercased content type and the URL that finally served the body.
     */
    suspend fun download(): CacheEntry4 {
        Files.createDirectories(destination.parent)
        // The random UUID keeps two downloads to the same destination from sharing a temp file.
        // Being a sibling keeps the temp file in the destination's directory for the later move.
        val tempPath = destination.resolveSibling(
            "${destination.fileName}.${UUID.randomUUID()}" + HiddenStrings.decode(-3336315848457683694L)
        )
        // currentUrl advances on each redirect, so the entry records the last hop rather than the
        // requested URL.
        var currentUrl = url
        var redirectCount = 0
        try {
            DownloadClient.ensureAllowed(downloadClient, currentUrl, hostMatcher)
            var response = CallAwait.awaitCall(
                downloadClient.client.newCall(
                    DownloadClient.request(currentUrl, HiddenStrings.decode(-3336315874227487470L), RequestOptions(null, null))
                )
            )
            // The loop ends only by returning an entry or throwing.
            while (true) {
                if (!DownloadClient.REDIRECT_CODES.contains(response.code)) {
                    return response.use {
                        if (!response.isSuccessful) {
                            // The third argument is true only for 429 and any 5xx status, so 503
                            // gives true and 404 gives false.
                            throw MediaFileUtils.createRequest(
                                ErrorKind.Http,
                                HiddenStrings.decode(-3336316320904086254L) + response.code,
                                response.code == 429 || response.code >= 500,
                                response.code,
                            )
                        }
                        val body = response.body!!
                        val contentType = body.contentType()?.toString()?.lowercase(Locale.ROOT)
                        // A missing content type passes. Otherwise it must match the pattern or,
                        // with parameters cut at ';', be one of the listed types, so "x;
                        // charset=utf-8" is compared as "x". Lowercasing with Locale.ROOT keeps
                        // the comparison independent of the default locale.
                        if (contentType != null &&
                            !TextMatcher.matches(contentType, HiddenStrings.decode(-3336315062478668526L), false) &&
                            !setOf(
                                HiddenStrings.decode(-3336315092543439598L),
                                HiddenStrings.decode(-3336315199917621998L),
                                HiddenStrings.decode(-3336315285816967918L),
                                HiddenStrings.decode(-3336315354536444654L),
                                HiddenStrings.decode(-3336315423255921390L),
                            ).contains(TextSplitter.beforeDelimiter(contentType, ';'))
                        ) {
                            throw MediaFileUtils.createRequest(ErrorKind.Unknown, HiddenStrings.decode(-3336316441163170542L), false, response.code)
                        }

                        // Streams the body into the temp file under the maxBytes cap, reporting
                        // progress to the listener.
                        DownloadClient.writeBody(downloadClient, response, tempPath, downloadClient.maxBytes, listener)
                        // The format comes from the written bytes, so content that passed the
                        // header check can still be rejected here.
                        val format = MediaFileUtils.detectFormat(tempPath)
                        if (format == CacheKind.Unsupported) {
                            throw MediaFileUtils.createRequest(ErrorKind.Unknown, HiddenStrings.decode(-3336316479817876206L), false)
                        }
                        try {
                            // The atomic move means the destination never shows a partly moved
                            // file. The fallback still replaces the destination when the file
                            // system refuses atomic moves.
                            Files.move(tempPath, destination, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
                        } catch (e: AtomicMoveNotSupportedException) {
                            Files.move(tempPath, destination, StandardCopyOption.REPLACE_EXISTING)
                        }
                        val size = Files.size(destination)
                        CacheEntry4(destination, format, size, MediaFileUtils.fingerprint(destination), contentType, currentUrl.toString())
                    }
                }

                // The redirect response is closed before the next call is made.
                response.use {
                    // The limit is checked before Location is read. With maxRedirects of 3, hops
                    // pass at counts 0, 1 and 2, and the next redirect, at count 3, throws.
                    if (redirectCount >= downloadClient.maxRedirects) {
                        throw MediaFileUtils.createRequest(ErrorKind.Redirect, HiddenStrings.decode(-3336316179170165486L), false, response.code)
                    }
                    val location = response.header(HiddenStrings.decode(-3336316230709773038L))
                    // A relative Location is resolved against the current hop. A missing header or
                    // a value HttpUrl cannot resolve both throw.
                    val nextUrl = location?.let { currentUrl.resolve(it) }
                        ?: throw MediaFileUtils.createRequest(ErrorKind.Redirect, HiddenStrings.decode(-3336316269364478702L), false, response.code)
                    DownloadClient.ensureAllowed(downloadClient, nextUrl, hostMatcher)
                    currentUrl = nextUrl
                    redirectCount++
                }
                // Every hop is checked again right before it is requested.
                DownloadClient.ensureAllowed(downloadClient, currentUrl, hostMatcher)
                response = CallAwait.awaitCall(
                    downloadClient.client.newCall(
                        DownloadClient.request(currentUrl, HiddenStrings.decode(-3336315874227487470L), RequestOptions(null, null))
                    )
                )
            }
        } catch (e: Throwable) {
            // Catches everything, cancellation included. Failures while deleting are swallowed so
            // the original error is the one rethrown.
            try {
                Files.deleteIfExists(tempPath)
            } catch (ignored: Throwable) {
            }
            throw e
        }
    }

    companion object {
        // Hands a proxy of the callback interface to the target's registration method and
        // suspends until the proxy (or a failed registration) resumes the continuation.
        suspend fun invokeProxy(
            bridge: CallbackBridge,
            listenerClass: Class<*>,
            target: Any,
            argument: Any,
            key: BridgeKey,
            tag: String,
            finished: AtomicBoolean,
            extra: Any?,
        ): Any? = suspendCancellableCoroutine { cont ->
            val tracker = bridge.tracker
            // The handler shares the bridge, the finished flag, the continuation and the tag, so
            // callbacks through the proxy can resume this suspension.
            val proxy = Proxy.newProxyInstance(
                bridge.classLoader,
                arrayOf(listenerClass),
                ProxyHandler(bridge, finished, cont, tag),
            )
            // A cancelled caller drops its tag from the tracker.
            cont.invokeOnCancellation { bridge.tracker.remove(tag) }
            // The registration method gets the single extra value wrapped in a list, alongside the
            // argument and the proxy.
            val arguments = ArrayList<Any?>(1)
            arguments.add(extra)
            // The method is looked up from the target, argument and listener classes. If none is
            // found, it raises before any state is changed.
            val method = ReflectionLookup.findMethod(target.javaClass, argument.javaClass, listenerClass)
                ?: Failures.raise(HiddenStrings.decode(-3336164768688079598L))
            CallbackBridge.prepare()
            // The registration is invoked only when the key is registered and available; otherwise
            // the tag goes to Failed and the caller gets a failure value.
            if (bridge.registry.find(key) != null && bridge.isAvailable(key)) {
                tracker.transition(tag, setOf(CallState.Pending), CallState.Running)
                CallStatusRegistry.update(tag, CallStatus.Invoked)
                val result = runCatching { method.invoke(target, argument, arguments, proxy) }
                result.onSuccess { value ->
                    // A false or negative return means the target refused the registration.
                    val rejected = if (value is Boolean) !value else value is Number && value.toLong() < 0L
                    // Only the first path to flip finished removes the tag and resumes; if it is
                    // already set, this does nothing.
                    if (rejected && finished.compareAndSet(false, true)) {
                        tracker.remove(tag)
                        if (cont.isActive) {
                            cont.resume(CallbackBridge.failure(HiddenStrings.decode(-3336165030681084654L), tag))
                        }
                    }
                }
                // An exception thrown by the registration method is described in a failure value
                // passed to resume rather than thrown into the caller.
                val error = result.exceptionOrNull()
                if (error != null && finished.compareAndSet(false, true)) {
                    tracker.remove(tag)
                    if (cont.isActive) {
                        cont.resume(
                            CallbackBridge.failure(
                                HiddenStrings.decode(-3336165103695528686L) + CallbackBridge.describe(error),
                                tag,
                            )
                        )
                    }
                }
            } else {
                // Both Pending and Running are accepted here, so a tag already moved to Running
                // still ends as Failed.
                tracker.transition(tag, setOf(CallState.Pending, CallState.Running), CallState.Failed)
                if (finished.compareAndSet(false, true) && cont.isActive) {
                    cont.resume(CallbackBridge.failure(HiddenStrings.decode(-3336164901832065774L), tag))
                }
            }
        }
    }
}
