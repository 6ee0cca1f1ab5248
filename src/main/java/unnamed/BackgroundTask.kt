package unnamed

import android.os.Environment

// Work run on the IO dispatcher for the storage screen; kind picks it: 4 counts the files in the
// data folder, 8 gives (usable, total) bytes of it, 20 lists its entries.
class BackgroundTask(@JvmField val arity: Int, @JvmField val completion: Any?, @JvmField val kind: Int) {
    fun run(): Any? {
        val dir = Environment.getDataDirectory()
        return when (kind) {
            4 -> dir.listFiles()?.size ?: 0
            8 -> ValuePair(dir.usableSpace, dir.totalSpace)
            else -> dir.listFiles()?.map { it.name }?.sorted() ?: emptyList<String>()
        }
    }
}
