/*
 * A mutable four-float vector. Equals uses IEEE ==, so a NaN component makes it unequal to itself.
 */
package unnamed

// A four-component animation vector.
class FloatVector4(@JvmField var v1: Float, @JvmField var v2: Float, @JvmField var v3: Float, @JvmField var v4: Float) {
    override fun equals(other: Any?): Boolean =
        other is FloatVector4 && other.v1 == v1 && other.v2 == v2 && other.v3 == v3 && other.v4 == v4
    /**
     * The same 31-multiplier fold as the smaller vectors, extended to v4.
     */
    override fun hashCode(): Int = ((31 * v1.hashCode() + v2.hashCode()) * 31 + v3.hashCode()) * 31 + v4.hashCode()
    override fun toString(): String = "FloatVector4: $v1, $v2, $v3, $v4"
}
