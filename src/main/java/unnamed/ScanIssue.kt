package unnamed

/**
 * One rule match of the project scan: its id (a digest of file, rule, line and piece), the file
 * (its entry path), the folder it lies in (packageName), the 1-based line, and the rule's id,
 * title, summary, severity and hint. className is the file's name, the second filter of the
 * results screen.
 */
data class ScanIssue(
    @JvmField val id: String,
    @JvmField val path: String,
    @JvmField val packageName: String,
    @JvmField val line: Int,
    @JvmField val ruleId: String,
    @JvmField val title: String,
    @JvmField val summary: String,
    @JvmField val severity: String,
    @JvmField val hint: String,
) {
    @JvmField
    val className: String = path.substringAfterLast('/')
}
