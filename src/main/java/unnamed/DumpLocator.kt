package unnamed

import java.nio.file.Files
import java.nio.file.Path

/**
 * Finds the dump a native crash left: the file named by the pending tag beside the dump index in
 * the crash log directory (see Analyzer).
 */
object DumpLocator {
    const val DUMP_SUFFIX = ".dmp"

    /** The dump of the pending native crash, or null when its tag, its index or the dump is missing. */
    @JvmStatic
    fun locate(): Path? {
        val tag = Analyzer.readTag(
            StringDecoder.decode(-3336528161576026862L),
            StringDecoder.decode(-3336528243180405486L)
        ) ?: return null
        val index = Analyzer.readIndex() ?: return null
        val dump = index.resolveSibling(tag + DUMP_SUFFIX)
        return if (Files.isRegularFile(dump)) dump else null
    }

    /** Forgets the pending dump once its dialog is closed, so the next start does not show it again. */
    @JvmStatic
    fun clear() {
        Analyzer.clearTag()
    }
}
