package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.Call
import okhttp3.Response

/** Suspending form of DownloadClient.awaitCall for Kotlin callers: the response, to be closed by the caller. */
object CallAwait {
    @JvmStatic
    suspend fun awaitCall(call: Call): Response =
        suspendCoroutineUninterceptedOrReturn { continuation -> DownloadClient.awaitCall(call, null, continuation) }
}
