package unnamed

// The measured children of one pass: sizes packs each width and height (high and low 32 bits).
class MeasureOutcome(@JvmField val sizes: Sizes?) {
    class Sizes(@JvmField val packed: LongArray) {
        fun count(): Int = packed.size

        fun packedSizeAt(index: Int): Long = packed[index]
    }
}
