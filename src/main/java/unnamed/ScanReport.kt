package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The report of a project scan, as JarScanner.scanArchive returns it and ScanReportSerializer
 * writes it (the names are the serializer's; in order): entries = the scanned roots, width = files
 * scanned, height = files seen, startedAt = bytes read, tags = skipped entries, attributes = files
 * scanned per folder, warnings = the findings, duration = start time, finishedAt = end time,
 * passed = whether every entry was read in full, status, notes = the ids of the rules applied,
 * errors = the report's standing remarks. The results screen reads the findings as issues, the
 * per-folder counts as folders and the skipped entries through tags.
 */
class ScanReport(
    @JvmField val entries: List<String>,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val startedAt: Long,
    @JvmField val tags: List<SkippedEntry>,
    @JvmField val attributes: Map<String, Int>,
    @JvmField val warnings: List<ScanIssue>,
    @JvmField val duration: Long,
    @JvmField val finishedAt: Long,
    @JvmField val passed: Boolean,
    @JvmField val status: String = DEFAULT_STATUS,
    @JvmField val notes: List<String> = emptyList(),
    @JvmField val errors: List<String> = defaultErrors(),
) {
    /** JarScanner's form: every field but status and errors, which keep their defaults. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        entries: List<*>, width: Int, height: Int, startedAt: Long, tags: List<*>, attributes: Map<*, *>,
        warnings: List<*>, duration: Long, finishedAt: Long, passed: Boolean, notes: List<*>,
    ) : this(
        entries as List<String>, width, height, startedAt, tags as List<SkippedEntry>,
        attributes as Map<String, Int>, warnings as List<ScanIssue>, duration, finishedAt, passed,
        DEFAULT_STATUS, notes as List<String>, defaultErrors(),
    )

    /** The serializer's form: seen1 has bit n set for each element n read; 0..9 are required. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen1: Int, entries: List<*>?, width: Int, height: Int, startedAt: Long, tags: List<*>?,
        attributes: Map<*, *>?, warnings: List<*>?, duration: Long, finishedAt: Long, passed: Boolean,
        status: String?, notes: List<*>?, errors: List<*>?,
    ) : this(
        requireSeen(seen1, entries) as List<String>, width, height, startedAt, tags as List<SkippedEntry>,
        attributes as Map<String, Int>, warnings as List<ScanIssue>, duration, finishedAt, passed,
        if (seen1 and 1024 != 0) status!! else DEFAULT_STATUS,
        if (seen1 and 2048 != 0) notes as List<String> else emptyList(),
        if (seen1 and 4096 != 0) errors as List<String> else defaultErrors(),
    )

    /** The findings, as the results screen names them. */
    @JvmField
    val issues: List<ScanIssue> = warnings

    /** The per-folder file counts as (folder, count) entries, in scan order. */
    @JvmField
    val folders: List<Map.Entry<String, Int>> = attributes.entries.toList()

    override fun equals(other: Any?): Boolean =
        other is ScanReport && entries == other.entries && width == other.width && height == other.height &&
            startedAt == other.startedAt && tags == other.tags && attributes == other.attributes &&
            warnings == other.warnings && duration == other.duration && finishedAt == other.finishedAt &&
            passed == other.passed && status == other.status && notes == other.notes && errors == other.errors

    override fun hashCode(): Int =
        listOf(entries, width, height, startedAt, tags, attributes, warnings, duration, finishedAt, passed, status,
            notes, errors).hashCode()

    override fun toString(): String =
        "ScanReport(entries=$entries, width=$width, height=$height, startedAt=$startedAt, tags=$tags, " +
            "attributes=$attributes, warnings=$warnings, duration=$duration, finishedAt=$finishedAt, " +
            "passed=$passed, status=$status, notes=$notes, errors=$errors)"

    companion object {
        @JvmField
        val DEFAULT_STATUS: String = ComposeHelpers.decodeString(-3335692648703034094L)

        @JvmStatic
        fun defaultErrors(): List<String> = ComposeSupport.listOfVararg(
            ComposeHelpers.decodeString(-3335692734602380014L),
            ComposeHelpers.decodeString(-3335692867746366190L),
            ComposeHelpers.decodeString(-3335693009480286958L),
        )

        /** Serializers of the collection elements, by element index (the others are null). */
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<*>?>> = arrayOf(
            lazy { ListSerializer(String.serializer()) },
            lazy { null }, lazy { null }, lazy { null },
            lazy { ListSerializer(SkippedEntrySerializer) },
            lazy { MapSerializer(String.serializer(), Int.serializer()) },
            lazy { ListSerializer(ScanIssueSerializer) },
            lazy { null }, lazy { null }, lazy { null }, lazy { null },
            lazy { ListSerializer(String.serializer()) },
            lazy { ListSerializer(String.serializer()) },
        )

        private fun requireSeen(seen1: Int, entries: List<*>?): List<*>? {
            if (seen1 and 1023 != 1023) {
                val missing = (0 until 10).filter { seen1 and (1 shl it) == 0 }
                    .map { ScanReportSerializer.descriptor.getElementName(it) }
                throw kotlinx.serialization.MissingFieldException(missing, ScanReportSerializer.descriptor.serialName)
            }
            return entries
        }
    }
}
