package unnamed;

/** Marker of the collection and iterator classes that Kotlin code sees as read-only (kotlin.jvm.internal.markers.KMappedMarker); no members. */
public interface Annotation2 {
}
