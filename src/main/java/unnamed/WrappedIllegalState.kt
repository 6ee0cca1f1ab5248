package unnamed

// An illegal state that carries the error it was raised for.
class WrappedIllegalState(@JvmField val error: ErrorInfo?) : IllegalStateException(error?.format()) {
    fun interface ErrorInfo {
        fun format(): String
    }
}
