package unnamed

import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the next display frame and runs onFrame with the frame time in nanoseconds. On a
// thread without a looper there are no frame callbacks, so the frame is taken 16 ms later.
suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
    if (Looper.myLooper() == null) {
        delay(16)
        return onFrame(System.nanoTime())
    }
    return suspendCancellableCoroutine { cont ->
        val choreographer = Choreographer.getInstance()
        val callback = Choreographer.FrameCallback { frameTimeNanos ->
            cont.resumeWith(runCatching { onFrame(frameTimeNanos) })
        }
        choreographer.postFrameCallback(callback)
        cont.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
    }
}
