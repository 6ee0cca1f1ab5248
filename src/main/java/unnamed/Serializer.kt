package unnamed

/** Marks a hand-written serializer object of a settings class. */
@kotlin.annotation.Target(AnnotationTarget.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
annotation class Serializer
