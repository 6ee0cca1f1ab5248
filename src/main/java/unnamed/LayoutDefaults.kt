package unnamed

// The modifier layouts start from when none is given.
object LayoutDefaults {
    @JvmField
    val modifier: ModifierRoot = ModifierRoot.instance

    /** The int default DispatchLambda 0 reads before laying out its items. */
    @JvmField
    val DEFAULT: Int = 0
}
