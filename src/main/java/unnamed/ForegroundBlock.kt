package unnamed

import android.content.Context
import androidx.work.Worker

// Runs on the main thread before expedited work starts below API 31: puts the worker in the
// foreground.
class ForegroundBlock(
    @JvmField val worker: Worker,
    @JvmField val definition: WorkDefinition,
    @JvmField val foreground: ForegroundHandle,
    @JvmField val context: Context,
    @JvmField val completion: Any?,
    @JvmField val id: Int,
) : SuspendFunction2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        foreground.setForeground(context, definition.workerClassName)
        return Unit
    }
}
