package androidx.compose.runtime

// Marks a function that emits UI into a composition. No Compose compiler runs over this project,
// so the mark only documents intent.
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable
