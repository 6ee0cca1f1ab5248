package unnamed

import android.content.Context
import java.util.concurrent.Executor

// One run of a worker: its definition, the app context and the executors it may use.
class WorkerRun(@JvmField val definition: WorkDefinition, @JvmField val context: Context, @JvmField val taskExecutor: Executors) {
    class Executors(@JvmField val mainExecutor: Executor, @JvmField val serialExecutor: Executor)
}
