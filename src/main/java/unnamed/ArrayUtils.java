/*
 * Static array helpers: set, list, iterable and sequence views, first, last and indexed lookups,
 * byte ranges and byte-to-text joining. Many members are aliases; joinToString is the shared core
 * of the four byte formatters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Kotlin's array helpers (ArraysKt) as static members. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Set toSet(Object[] items) {
        // Keeps insertion order and drops later duplicates, so [b, a, b] gives {b, a}.
        return new LinkedHashSet<>(Arrays.asList(items));
    }

    public static Set asSet(Object[] items) {
        return toSet(items);
    }

    public static Set setOf(Object[] items) {
        return toSet(items);
    }

    public static List listOf(Object[] items) {
        // A new resizable copy; changes to it do not reach the array.
        return new ArrayList<>(Arrays.asList(items));
    }

    public static List toList(Object[] items) {
        return listOf(items);
    }

    public static List asList(Object[] items) {
        // Backed by the array: set writes through to items, and add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(items);
    }

    public static Iterable asIterable(Object[] items) {
        return Arrays.asList(items);
    }

    public static Iterable toIterable(Object[] items) {
        return Arrays.asList(items);
    }

    public static Sequence asSequence(Object[] items) {
        return new LineSequence(1, Arrays.asList(items));
    }

    public static ItemSequence toSequence(Object[] items) {
        return new ItemSequence(items);
    }

    public static Sequence asFlow(Object[] items) {
        return asSequence(items);
    }

    public static Object firstOrNull(Object[] items) {
        // An empty array gives null, and so does a null first item; the two cases look the same to
        // the caller.
        return items.length == 0 ? null : items[0];
    }

    public static Object firstElementOrNull(Object[] items) {
        return firstOrNull(items);
    }

    public static Object firstElement(Object[] items) {
        // Unlike firstOrNull, an empty array throws here.
        if (items.length == 0) {
            throw new java.util.NoSuchElementException("Array is empty.");
        }
        return items[0];
    }

    /** The last item (ArraysKt.last): the value a field setter is called with. */
    public static Object extractValue(Object[] items) {
        if (items.length == 0) {
            throw new java.util.NoSuchElementException("Array is empty.");
        }
        return items[items.length - 1];
    }

    public static Object elementAt(int index, Object[] items) {
        // No bounds handling: an index outside the array throws ArrayIndexOutOfBoundsException.
        return items[index];
    }

    public static Object getOrNull(Object[] items, int index) {
        // Negative or too-large indices give null; index 3 on a three-item array gives null.
        return index >= 0 && index < items.length ? items[index] : null;
    }

    public static byte[] copyRange(byte[] bytes, int from, int to) {
        // from is inclusive and to exclusive. A to past the end pads with zero bytes, a from past
        // the end throws, and from greater than to throws IllegalArgumentException.
        return Arrays.copyOfRange(bytes, from, to);
    }

    /** The bytes joined with the separator, each written by the transform (one byte in, text out). */
    @SuppressWarnings("unchecked")
    public static String joinToString(byte[] bytes, CharSequence separator, Object transform) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // No separator goes before the first byte, and an empty array gives an empty string.
            if (i > 0) {
                builder.append(separator);
            }
            // transform must be a Function1 or the cast fails. Each byte is boxed before the call,
            // and the result is appended by its string form. Bytes {1, 2} with ":" give t(1):t(2).
            builder.append(((Function1<Object, Object>) transform).invoke(bytes[i]));
        }
        return builder.toString();
    }

    /** A digest's bytes joined by separator, each through transform (a byte formatter). */
    public static String hexDigest(byte[] bytes, CharSequence separator, Object transform) {
        return joinToString(bytes, separator, transform);
    }

    public static String formatHex(byte[] bytes, CharSequence separator, Object transform) {
        return joinToString(bytes, separator, transform);
    }

    public static String encodeWith(byte[] bytes, CharSequence separator, Object transform) {
        return joinToString(bytes, separator, transform);
    }

    public static String joinBytes(byte[] bytes, CharSequence separator, Object transform) {
        return joinToString(bytes, separator, transform);
    }

    /** The valid indices of the array, 0 until its length. */
    public static IndexRange indicesOf(byte[] bytes) {
        // An empty array gives IndexRange(0, -1).
        return new IndexRange(0, bytes.length - 1);
    }

    /** A new ArrayList of the items. */
    public static java.util.ArrayList toArrayList(Object[] items) {
        return new java.util.ArrayList(java.util.Arrays.asList(items));
    }

    /** The item at index, or null when index is outside the array. */
    public static Object getOrNull(int index, Object[] items) {
        // Same as getOrNull(items, index) with the arguments swapped.
        return getOrNull(items, index);
    }
}
