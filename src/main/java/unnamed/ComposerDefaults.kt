package unnamed

// The marker a remembered slot holds until it is first filled.
object ComposerDefaults {
    @JvmField
    val EMPTY: Any = Composer.EMPTY
}
