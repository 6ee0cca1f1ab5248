package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import dev.pelrivio.runtime.activity.TransparentActivity
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * Starts TransparentActivity to let the user pick a document with the system picker, from any
 * context (TransparentActivity.bridge). The pick waits in a PickRequest the activity finds by the
 * id in its intent; it ends with the picked document's UriDetails, or a Failure when nothing was
 * picked or the picker could not run.
 */
object ActivityBridge {
    /** The intent extra (an int) naming the PickRequest TransparentActivity serves. */
    const val EXTRA_REQUEST = "dev.pelrivio.extra.PICK_REQUEST"

    private val requests = ConcurrentHashMap<Int, PickRequest>()
    private val ids = AtomicInteger()

    /**
     * Picks a document and hands the outcome on, on the main thread: the UriDetails to onResult,
     * or the failure's cause to onCancel.
     */
    @JvmStatic
    fun startTransparentActivity(context: Context, onResult: OnceCallback, onCancel: OnceCallback) {
        Effects.SCOPE.launch {
            val outcome = pickDocument(context)
            val cause = Results.exceptionOrNull(outcome)
            if (cause == null) {
                onResult.invoke(outcome)
            } else {
                onCancel.invoke(cause)
            }
        }
    }

    /** Waits for the user to pick a document: its UriDetails, or a Failure. */
    suspend fun pickDocument(context: Context): Any? {
        val id = ids.incrementAndGet()
        try {
            return suspendCoroutineUninterceptedOrReturn { caller ->
                val continuation = CancellableContinuation(1, caller.intercepted())
                continuation.initCancellability()
                val pending = AtomicBoolean(false)
                requests[id] = PickRequest(id, pending, continuation)
                val intent = Intent(context, TransparentActivity::class.java).putExtra(EXTRA_REQUEST, id)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                try {
                    context.startActivity(intent)
                } catch (e: RuntimeException) {
                    TaskLambda(13, pending, continuation).invoke(e)
                }
                continuation.result()
            }
        } finally {
            // Ended (picked, cancelled or failed): an activity started for it later has nothing to serve.
            requests.remove(id)
        }
    }

    /** The pick the activity started with this intent serves, or null when it is no longer waiting. */
    @JvmStatic
    fun requestOf(intent: Intent?): PickRequest? = intent?.let { requests[it.getIntExtra(EXTRA_REQUEST, 0)] }

    /** Forgets a pick once its activity is gone. */
    @JvmStatic
    fun release(request: PickRequest) {
        requests.remove(request.id)
    }
}
