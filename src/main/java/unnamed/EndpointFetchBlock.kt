package unnamed

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The IO block of WorkCoroutine case 6: asks the endpoint (host, port, path) for the named value,
 * sent as the query parameter name=value, and returns the response body as text. A non-2xx answer
 * fails with an IOException.
 */
class EndpointFetchBlock(
    @JvmField val name: String,
    @JvmField val endpoint: Endpoint,
    @JvmField val value: String,
    @JvmField val completion: Any?,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val url = HttpUrl.Builder()
            .scheme("http")
            .host(endpoint.host)
            .port(endpoint.port)
            .encodedPath(if (endpoint.path.startsWith("/")) endpoint.path else "/" + endpoint.path)
            .addQueryParameter(name, value)
            .build()
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("HTTP " + response.code + " from " + url)
            return response.body?.string() ?: ""
        }
    }

    companion object {
        private val client = OkHttpClient()
    }
}
