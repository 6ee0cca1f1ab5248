package unnamed

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

object AnimationSupport {
    // Copies the run's current value into the progress state.
    @JvmStatic
    fun syncProgress(run: AnimationRun, progress: AnimationProgress) {
        progress.valueState.value = run.valueState.value
    }

    // The duration scale of the context; 1 when none is set.
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}
