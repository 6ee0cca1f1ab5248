package unnamed

// The modifier layouts start from when none is given.
object LayoutDefaults {
    @JvmField
    val modifier: ModifierRoot = ModifierRoot.instance
}
