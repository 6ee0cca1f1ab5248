package unnamed;

import kotlinx.serialization.KSerializer;

public class GeneratedSerializerDefaults {
    /** The type-parameter serializers of a class without type parameters. */
    public static final KSerializer[] EMPTY = new KSerializer[0];
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = EMPTY;
}
