package unnamed

// A running extraction; finish stops the extractor and clears it from the processor.
class FrameTask(@JvmField val processor: FrameProcessor, @JvmField val extractor: FrameProcessor.Extractor) {
    fun finish() {
        extractor.stop()
        processor.currentJob.compareAndSet(this, null)
    }
}
