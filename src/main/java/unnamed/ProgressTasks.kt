/*
 * Resets an index's progress slot to zero after awaiting, or runs progress to an index with a
 * fixed builder.
 */
package unnamed

suspend fun ProgressController.resetProgressTo(index: Int) {
    awaitProgress()
    updateProgress(slotFor(index), 0.0f, true)
}

suspend fun ProgressController.runProgressTo(index: Int) {
    val someBuilder: RequestBuilder = RequestBuilderFactory.create(270, 6, null)
    ProgressRunner.runProgress(this, index, someBuilder, 2)
}
