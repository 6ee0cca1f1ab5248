package unnamed

// Receives the latest value of every task each time one of them changes.
fun interface Consumer {
    suspend fun invoke(context: Transformer2, values: Array<TaskResult?>): Any?
}
