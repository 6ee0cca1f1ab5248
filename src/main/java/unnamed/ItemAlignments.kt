package unnamed

// Alignments for items in a row.
object ItemAlignments {
    @JvmField
    val standard: AlignKind = AlignKind.CENTER
}
