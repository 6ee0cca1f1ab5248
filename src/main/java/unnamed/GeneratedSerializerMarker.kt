package unnamed

/** Marks a hand-written serializer object. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class GeneratedSerializerMarker
