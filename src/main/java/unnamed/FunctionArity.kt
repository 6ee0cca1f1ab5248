package unnamed

// Checks that a function object takes the number of arguments a caller is about to pass.
object FunctionArity {
    @JvmStatic
    fun ensure(arity: Int, function: Any?) {
        val actual = when (function) {
            is Action -> 0
            is Transform -> 1
            is SuspendFunction2 -> 2
            is TriFunction -> 3
            is Action5 -> 4
            is kotlin.jvm.internal.FunctionBase<*> -> function.arity
            else -> -1
        }
        if (actual != -1 && actual != arity) {
            throw ClassCastException("${function?.javaClass?.name} cannot be cast to a function of $arity arguments")
        }
    }
}
