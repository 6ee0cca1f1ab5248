package unnamed

import kotlinx.coroutines.launch

class PagerController() : BaseTrack(), ScheduledTask {
    var action : KeyType? = null;
    var pendingPage : Page? = null;

    private suspend fun loadPage() {
        // Creates a page only when none is pending. The !! throws if action is unset.
        pendingPage ?: run {
            var page = Page();
            action!!.invoke(page)
            pendingPage = page
        };
    }

    private suspend fun flushPage() {
        pendingPage?.let {
            action!!.invoke(FlushRequest(it))
            pendingPage = null
        }
    }

    /**
     * Non-suspending flush for dispose and run. Clearing pendingPage stops a page from being
     * flushed twice.
     */
    fun flushPending() {
        pendingPage?.let {
            action!!.flush(FlushRequest(it))
            pendingPage = null
        }
    }

    override fun dispatch(holder: ChildrenHolder, callback: CoroutineCallback, delay: Long) {
        when (callback) {
            // Only codes 4 and 5 on Main launch work; every other combination is ignored.
            CoroutineCallback.Main -> when (holder.code) {
                4 -> scope().launch {
                    loadPage()
                }

                5 -> scope().launch {
                    flushPage()
                }

                else -> {}
            }

            else -> {}
        }
    }

    override fun onDispose() {
        flushPending()
    }

    override fun run() {
        flushPending()
    }

}
