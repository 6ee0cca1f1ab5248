package unnamed

object TypeAttributeUtils {
    /** The attributes with their annotations replaced (the same object when nothing changes). */
    @JvmStatic
    fun replaceAnnotations(attributes: TypeAttributeSet, annotations: AnnotationSet): TypeAttributeSet =
        if (attributes.annotations == annotations) attributes
        else if (annotations.isEmpty()) TypeAttributeSet.EMPTY
        else TypeAttributeSet(annotations)
}
