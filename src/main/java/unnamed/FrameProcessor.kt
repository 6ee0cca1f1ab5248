package unnamed

import java.util.concurrent.atomic.AtomicReference

// Runs frame extraction: the extractor does the work, currentJob is the running task.
class FrameProcessor(@JvmField val extractor: Extractor) {
    interface Extractor {
        fun start(params: FrameParams, request: FrameRequest, callback: FrameCallback, progress: MutableState)

        fun stop()
    }

    @JvmField
    val currentJob = AtomicReference<FrameTask?>(null)
}
