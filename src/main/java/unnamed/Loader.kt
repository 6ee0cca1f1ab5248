package unnamed

// A small callback whose kind picks what it does: kind 4 logs a failed background job; the other
// kinds hand their argument through for the target that built them.
class Loader(@JvmField val kind: Int, @JvmField val target: Any?) : Transform, Action {
    constructor(kind: Int) : this(kind, null)

    override fun invoke(value: Any?): Any? {
        if (kind == 4 && value is Throwable) {
            AppLog.error("background job failed", value)
            return Unit
        }
        return value
    }

    override fun invoke(): Any? = invoke(target)
}
