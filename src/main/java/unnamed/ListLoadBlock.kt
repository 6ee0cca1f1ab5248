/*
 * Reads the entries of StorageDirs.packs() each time it is invoked.
 */
package unnamed

import java.nio.file.Files

// Loads the names of the installed packs, sorted.
class ListLoadBlock(@JvmField val arity: Int, @JvmField val completion: Any?, @JvmField val kind: Int) : SuspendFunction2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        val dir = StorageDirs.packs()
        // A missing packs directory gives an empty list instead of an error.
        if (!Files.isDirectory(dir)) return emptyList<String>()
        // use closes the directory stream, which holds an open handle, once the names are
        // collected.
        return Files.list(dir).use { stream ->
            stream.map { it.fileName.toString() }.filter { !it.startsWith(".") }.sorted().toList()
        }
    }
}
