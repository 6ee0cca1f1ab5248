package unnamed

// Receives extracted frames: each frame goes into the primary state; manager holds the task.
class FrameCallback(@JvmField val source: Any?, @JvmField val primary: MutableState, @JvmField val manager: ValueBox, @JvmField val id: Int) {
    fun onFrame(frame: Any?) {
        primary.value = frame
    }

    fun onDone() {
        (manager.value as? FrameTask)?.finish()
    }
}
