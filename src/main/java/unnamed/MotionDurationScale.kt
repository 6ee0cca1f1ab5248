package unnamed

import kotlin.coroutines.CoroutineContext

// The factor a coroutine's animations stretch their durations by; 0 means animations are off.
interface MotionDurationScale : CoroutineContext.Element {
    val scaleFactor: Float

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<MotionDurationScale>
}
