package unnamed

import java.nio.charset.StandardCharsets
import java.nio.file.Files
import java.nio.file.Path

/**
 * The native-crash records the native handler leaves: a pending tag in a settings file and a dump
 * index in the crash log directory; after a check the index gets the resolved result beside it.
 */
object Analyzer {
    const val INDEX_NAME = "native_index"
    const val RESULT_SUFFIX = ".result"

    /** The pending tag stored under file/key, or null. */
    @JvmStatic
    fun readTag(file: String, key: String): String? = CrashLogStore.readSetting(file, key)

    /** Forgets the pending tag (the one NativeCrashInterceptor reads). */
    @JvmStatic
    fun clearTag() {
        CrashLogStore.resetSetting(
            StringDecoder.decode(-3336528161576026862L),
            StringDecoder.decode(-3336528243180405486L)
        )
    }

    /** The dump index in the crash log directory, or null when there is none. */
    @JvmStatic
    fun readIndex(): Path? {
        val index = CrashLogStore.directory().resolve(INDEX_NAME)
        return if (Files.isRegularFile(index)) index else null
    }

    /** The file's text, or null when it cannot be read (or is no UTF-8 text, as a torn write leaves it). */
    @JvmStatic
    fun readFile(path: Path): String? = runCatching {
        StandardCharsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(Files.readAllBytes(path))).toString()
    }.getOrNull()

    /** Writes the resolved criteria and exit reason beside the index. */
    @JvmStatic
    fun writeTag(index: Path, criteria: ExitInfoCriteria, reason: ExitReason) {
        val text = "tag=${criteria.tag}\npid=${criteria.pid}\nprocess=${criteria.processName}\n" +
            "time=${criteria.timestamp}\nreason=${reason.name}\n"
        Files.write(index.resolveSibling(index.fileName.toString() + RESULT_SUFFIX), text.toByteArray(StandardCharsets.UTF_8))
    }
}
