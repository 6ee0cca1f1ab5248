/*
 * Equality and hashing depend only on the annotation set, so instances with equal annotations are
 * interchangeable; EMPTY is the shared instance with no annotations.
 */
package unnamed

/** The attributes of a type: its annotations. */
class TypeAttributeSet(@JvmField val annotations: AnnotationSet) {
    override fun equals(other: Any?): Boolean = other is TypeAttributeSet && other.annotations == annotations

    override fun hashCode(): Int = annotations.hashCode()

    companion object {
        @JvmField
        val EMPTY = TypeAttributeSet(AnnotationSet.EMPTY)
    }
}
