package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The page fetch LinkPreviewLoader runs through runCached: the key's artifact names the page (an
 * absolute URL, or a path under the loader's base URL) that linkFilter must allow. A 304 keeps
 * the cached copy (ValueWrapper2); a blocked page or an HTTP failure is thrown as ApiException;
 * otherwise the parsed page (an EnumType) comes back as a SuccessValue.
 */
class FetchBlock(
    @JvmField val key: SpeechSpec,
    @JvmField val loader: LinkPreviewLoader,
    @JvmField val validators: StringPair?,
    completion: Any?,
) : Transform {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Any?): Any? =
        (::fetch as suspend () -> Any?).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend fun fetch(): Any {
        val target = key.artifact.trim()
        val url: HttpUrl? = target.toHttpUrlOrNull() ?: loader.baseUrl.resolve(target)
        if (url == null || !loader.linkFilter.matches(url)) {
            throw NetUtils.newResult(ErrorKind.INVALID_INPUT, "Page not allowed: $target", false, null, null, 24)
        }
        val article = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            DownloadClient.send(loader.sessionCache, url, loader.linkFilter, null, validators, continuation, 8)
        } as Article
        val code = article.version
        if (code == 304) {
            return ValueWrapper2(NetUtils.toDescriptor(article))
        }
        LinkPreviewLoader.checkResponse(loader, article)?.let { throw ApiException(it) }
        if (code < 200 || code >= 300) {
            throw NetUtils.newResult(ErrorKind.HTTP, "HTTP $code", code == 429 || code >= 500, code, null, 16)
        }
        val parsed = loader.parseDocument(article.title, article.imageUrl, key, article.url)
        // The page as it is stored and sent, like SuspendOwner.buildResult: the source, the spec,
        // the items, when it was read, whether more follow and the scan counters.
        val page = EnumType(loader.source, key, parsed.items, (loader.clock.invoke() as Number).toLong(), parsed.hasMore, parsed.stats)
        return SuccessValue(page, NetUtils.toDescriptor(article))
    }
}
