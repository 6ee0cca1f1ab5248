package unnamed

// Restarts StringDecoder.DrawIconButton with the item it was drawn for.
class RestartLambdas(@JvmField val changed: Int, @JvmField val id: Int, @JvmField val source: IconItem) : SuspendFunction2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        StringDecoder.DrawIconButton(source, first as Composer, changed or 1)
        return Unit
    }
}
