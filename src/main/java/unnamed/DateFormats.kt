package unnamed

/** Reading the dates and fields of crash records. */
object DateFormats {
    /**
     * The criteria of a native dump index: "key=value" lines with tag, pid, process and time. A
     * missing process is the package; a missing time is the index file's modification time.
     */
    @JvmStatic
    fun buildCriteria(content: String, packageName: String, modified: Long): ExitInfoCriteria {
        val fields = HashMap<String, String>()
        for (line in content.lineSequence()) {
            val eq = line.indexOf('=')
            if (eq > 0) fields[line.substring(0, eq).trim()] = line.substring(eq + 1).trim()
        }
        return ExitInfoCriteria(
            tag = fields["tag"] ?: "",
            pid = fields["pid"]?.toIntOrNull(),
            processName = fields["process"]?.takeIf { it.isNotEmpty() } ?: packageName,
            timestamp = fields["time"]?.toLongOrNull() ?: modified
        )
    }
}
