package unnamed

/**
 * A two-axis amount (of scroll or velocity) that chainedSum subtracts axis by axis.
 */
class PackedVector(val x: Float, val y: Float) {
    operator fun minus(other: PackedVector): PackedVector = PackedVector(x - other.x, y - other.y)
}
