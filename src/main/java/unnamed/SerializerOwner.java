package unnamed;

/** Something that owns a serializer; the owner of an object serializer's descriptor. */
public interface SerializerOwner {
}
