package unnamed;

import java.lang.reflect.Constructor;

/**
 * JVM type and method descriptors of loaded classes, such as "I", "[Ljava/lang/String;" and
 * "(IJ)V".
 */
public final class DescriptorWriter {
    private DescriptorWriter() {
    }

    public static void write(Class type, StringBuilder builder) {
        while (type.isArray()) {
            builder.append('[');
            type = type.getComponentType();
        }
        if (type.isPrimitive()) {
            builder.append(primitive(type));
        } else {
            builder.append('L').append(type.getName().replace('.', '/')).append(';');
        }
    }

    public static String describe(Constructor constructor) {
        StringBuilder builder = new StringBuilder("(");
        for (Class parameter : constructor.getParameterTypes()) {
            write(parameter, builder);
        }
        return builder.append(")V").toString();
    }

    public static char primitive(Class type) {
        if (type == int.class) return 'I';
        if (type == void.class) return 'V';
        if (type == boolean.class) return 'Z';
        if (type == byte.class) return 'B';
        if (type == char.class) return 'C';
        if (type == short.class) return 'S';
        if (type == double.class) return 'D';
        if (type == float.class) return 'F';
        if (type == long.class) return 'J';
        throw new IllegalArgumentException("Not a primitive type: " + type);
    }
}
