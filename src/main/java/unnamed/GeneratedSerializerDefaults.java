package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

public class GeneratedSerializerDefaults {
    /** The type-parameter serializers of a class without type parameters. */
    public static final KSerializer[] EMPTY = new KSerializer[0];
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = EMPTY;
    public static final KSerializer[] emptySerializers = EMPTY;

    /**
     * A simple type of constructor with the given arguments, nullability and member scope. The
     * refiner would compute the type again for another module; there is only one here.
     */
    public static AnnotatedTypeBase createMemberScope(AnnotationSet attributes, ViewTree constructor, List arguments, boolean nullable, Scope memberScope, Transform refiner) {
        return new SimpleTypeImpl(attributes, constructor, arguments, nullable, memberScope);
    }

    /** The default upper bound of a type parameter: the nullable form of the given class type. */
    public static ProviderValue defaultFor(ViewTree rawClass, List arguments) {
        return new SimpleTypeImpl(AnnotationSet.EMPTY, rawClass, arguments, true, null);
    }
}
