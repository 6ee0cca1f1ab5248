package unnamed

import android.content.Context
import android.net.Uri
import dev.pelrivio.runtime.activity.TransparentActivity
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The work after a document was picked in TransparentActivity: reads the document's details on
 * the IO dispatcher, resumes the waiting pick with them (or with the Failure of the read), once,
 * and finishes the activity.
 */
class LaunchCoroutine(
    private val activity: TransparentActivity,
    private val finishing: TransparentActivity,
    private val uri: Uri,
    private val context: Context,
    private val pending: AtomicBoolean,
    private val continuation: CancellableContinuation,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(receiver: Any?): Any? {
        val outcome: Any? = try {
            withContext(Dispatchers.IO) { UriDetails.read(context, uri) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
        ArticleScreenKt.emitOnce2(pending, continuation, outcome)
        finishing.finish()
        return kotlin.Unit
    }
}
