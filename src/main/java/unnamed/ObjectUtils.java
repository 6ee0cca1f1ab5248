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

    public static boolean equalsNullSafe(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equalObjects(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equalsDefault(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equalsValues(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean assignOrEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    /** kotlin's compareValues: nulls first, otherwise compareTo. */
    @SuppressWarnings("unchecked")
    public static int compare(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }

    /**
     * Closes resource after a use block (kotlin's closeFinally): a failure while closing is added to
     * cause as suppressed when the block failed, and thrown when it did not.
     */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    public static void closeSuppressed(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }

    public static void closeWithSuppressed(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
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

    public static void throwUninitializedProperty(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    /** A lateinit property read before it was set. */
    public static void requireNonNull(String propertyName) {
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
