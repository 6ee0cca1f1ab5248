package unnamed

// The result of an effect that holds nothing to release.
class DisposeAction(@JvmField val id: Int) : Action {
    override fun invoke(): Any? = Unit
}
