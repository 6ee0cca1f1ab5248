package unnamed

// Moves a worker into the foreground: shows what it is doing while it runs.
fun interface ForegroundHandle {
    fun setForeground(context: android.content.Context, workerId: String)
}
