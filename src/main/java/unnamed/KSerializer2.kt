package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.GeneratedSerializer

/** The serializer interface of the hand-written serializer objects: kotlinx's GeneratedSerializer. */
@OptIn(InternalSerializationApi::class)
typealias KSerializer2<T> = GeneratedSerializer<T>
