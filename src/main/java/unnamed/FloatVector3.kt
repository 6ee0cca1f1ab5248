/*
 * A mutable three-float vector compared component by component.
 */
package unnamed

// A three-component animation vector.
class FloatVector3(@JvmField var v1: Float, @JvmField var v2: Float, @JvmField var v3: Float) {
    override fun equals(other: Any?): Boolean = other is FloatVector3 && other.v1 == v1 && other.v2 == v2 && other.v3 == v3
    /**
     * Components are folded in order with multiplier 31, so swapping components usually changes
     * the hash.
     */
    override fun hashCode(): Int = (31 * v1.hashCode() + v2.hashCode()) * 31 + v3.hashCode()
    override fun toString(): String = "FloatVector3: $v1, $v2, $v3"
}
