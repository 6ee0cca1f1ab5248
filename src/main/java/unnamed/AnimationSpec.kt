package unnamed

// Describes an animation of values of type T; vectorize turns it into a spec over vectors.
interface AnimationSpec<T> {
    fun vectorize(converter: Converters.FloatConverter): VectorizedAnimationSpec<AnimationVector1D>
}
