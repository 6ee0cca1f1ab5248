package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The project scan job (kind 13): opens the project's roots on the IO dispatcher, runs
 * JarScanner.scanArchive over them with the package filter and the enabled rules (its progress
 * goes to the view model's monitor), and stores the report. A failure is kept as the view model's
 * error; either way the scan is marked finished and no longer running.
 */
class ScanTask(
    private val viewModel: ProjectScanViewModel,
    private val project: ProjectInfo,
    private val packages: Set<*>,
    private val enabledRules: Set<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(receiver: Any?): Any? {
        viewModel.error.value = null
        try {
            val roots = withContext(Dispatchers.IO) { project.openRoots() }
            // The scanner pauses at its checkpoints until this gate is open; it stays open.
            val gate = StateEmitter()
            gate.state.value = true
            val report = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                JarScanner.INSTANCE.scanArchive(roots, packages, enabledRules, gate, viewModel.progress,
                    Continuation3.of(continuation))
            }
            viewModel.results.value = report
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.error.value = e.javaClass.simpleName + ": " + e.message
        } finally {
            viewModel.scanning.value = false
            viewModel.progress.flag.value = true
        }
        return kotlin.Unit
    }
}
