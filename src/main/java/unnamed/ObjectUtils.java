package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.Map;

/** Null-safe equality, the Kotlin intrinsic checks and throws, and small JSON-object lookups. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equalsValue(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A lateinit property read before it was set. */
    public static void checkNotNull(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNullMessage(String message) {
        throw new NullPointerException(message);
    }

    /** The value of the first of the keys present in the object, or null. */
    public static JsonElement firstValue(Map object, String... keys) {
        for (String key : keys) {
            Object value = object.get(key);
            if (value instanceof JsonElement) {
                return (JsonElement) value;
            }
        }
        return null;
    }

    /** The first of the keys whose value is a number, as a Long (a fraction is cut off). */
    public static Long getNumber(Map object, String... keys) {
        for (String key : keys) {
            Object value = object.get(key);
            if (value instanceof JsonPrimitive) {
                String content = ((JsonPrimitive) value).content;
                if (content == null) {
                    continue;
                }
                try {
                    return Long.valueOf(content.trim());
                } catch (NumberFormatException e) {
                    try {
                        return (long) Double.parseDouble(content.trim());
                    } catch (NumberFormatException ignored) {
                        // not a number: try the next key
                    }
                }
            }
        }
        return null;
    }

    /** The first of the keys whose value is a non-blank primitive, as its text. */
    public static String getString(Map object, String... keys) {
        for (String key : keys) {
            Object value = object.get(key);
            if (value instanceof JsonPrimitive && !(value instanceof JsonNull)) {
                String content = ((JsonPrimitive) value).content;
                if (content != null && !content.trim().isEmpty()) {
                    return content;
                }
            }
        }
        return null;
    }

    /** Java serialization of the value, as stored in a blob column. */
    public static byte[] serialize(Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
