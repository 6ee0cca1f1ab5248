package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Reflective type helpers.
 */
public final class TypeNames {
    private TypeNames() {
    }

    /**
     * The type arguments of a parameterized type, those of its parameterized owners first (as
     * for Outer<A>.Inner<B>: A, B). Other types have none.
     */
    public static List typeArgumentsOf(Type type) {
        if (!(type instanceof ParameterizedType)) {
            return Collections.emptyList();
        }
        ParameterizedType parameterized = (ParameterizedType) type;
        List arguments = new ArrayList();
        Type owner = parameterized.getOwnerType();
        if (owner instanceof ParameterizedType) {
            arguments.addAll(typeArgumentsOf(owner));
        }
        arguments.addAll(Arrays.asList(parameterized.getActualTypeArguments()));
        return arguments;
    }

    /** The JVM descriptor of a class, such as "I" or "[Ljava/lang/String;". */
    public static String nameOf(Class type) {
        StringBuilder builder = new StringBuilder();
        DescriptorWriter.write(type, builder);
        return builder.toString();
    }
}
