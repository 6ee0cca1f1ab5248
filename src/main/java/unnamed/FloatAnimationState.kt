/*
 * Animates a float value toward zero one frame at a time, using an AnimationSpec that has been
 * vectorized to one dimension. Each frame computes a new value from the time since the previous
 * frame, hands the change to beforeFrame, and then calls afterFrame. The value, the last frame
 * time and the carried velocity persist across frames and are reset in the finally block. Only one
 * animateToZero may run at a time.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.roundToLong

class FloatAnimationState(animationSpec: AnimationSpec<Float>) {
    var isAnimating: Boolean = false
    @JvmField var value: Float = 0f
    val channel: VectorizedAnimationSpec<AnimationVector1D> = animationSpec.vectorize(Float.VectorConverter)
    /**
     * Long.MIN_VALUE means no frame has run yet, so the first frame sets lastFrameTime to its own
     * time and gets a play time of 0.
     */
    var lastFrameTime: Long = Long.MIN_VALUE
    /**
     * Velocity carried from one frame into the next, so each short segment continues the motion
     * rather than starting from rest.
     */
    var currentAnimation: AnimationVector1D = ZERO

    suspend fun animateToZero(beforeFrame: (Float) -> Unit, afterFrame: () -> Unit) {
        check(!isAnimating) { "animateToZero called while previous animation is running" }
        // With no MotionDurationScale in the context the scale is 1f; a larger scale shrinks play
        // time, so the animation runs slower.
        val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        isAnimating = true
        try {
            while (true) {
                // Values within 0.01 of zero count as settled; the remainder is handled after the
                // loop.
                if (abs(value) < 0.01f) break
                withFrameNanos { frameTime ->
                    if (lastFrameTime == Long.MIN_VALUE) {
                        lastFrameTime = frameTime
                    }
                    // Start is rebuilt from the current value each frame, so play time covers one
                    // frame, not the whole animation.
                    val start = AnimationVector1D(value)
                    val playTime = if (durationScale == 0f) {
                        channel.getDurationNanos(start, ZERO, currentAnimation)
                    } else {
                        ((frameTime - lastFrameTime) / durationScale).roundToLong()
                    }
                    val newValue = channel.getValueFromNanos(playTime, start, ZERO, currentAnimation).value
                    currentAnimation = channel.getVelocityFromNanos(playTime, start, ZERO, currentAnimation)
                    lastFrameTime = frameTime
                    // Positive while a positive value falls: 10 going to 8 passes 2 to
                    // beforeFrame.
                    val delta = value - newValue
                    value = newValue
                    beforeFrame(delta)
                }
                afterFrame()
                if (durationScale == 0f) break
            }
            // Whatever is left is settled in one last frame.
            if (abs(value) != 0f) {
                withFrameNanos {
                    // The leftover value is passed as the final delta, so the deltas sum to the
                    // starting value.
                    beforeFrame(value)
                    value = 0f
                }
                afterFrame()
            }
        } finally {
            // Reset even on cancellation or exception, so the next call starts with no stale frame
            // time or velocity.
            lastFrameTime = Long.MIN_VALUE
            currentAnimation = ZERO
            isAnimating = false
        }
    }

    companion object {
        val ZERO: AnimationVector1D = AnimationVector1D(0f)
    }
}
