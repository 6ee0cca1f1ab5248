package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerUtils {
    /** The serializer of a list of elements written by elementSerializer. */
    public static ListSerializer listSerializer(KSerializer elementSerializer) {
        return new ListSerializer(elementSerializer, 0);
    }
}
