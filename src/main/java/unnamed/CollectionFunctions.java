package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Collection helpers: plus, last, take, toList, joinToString. */
public final class CollectionFunctions {
    private CollectionFunctions() {
    }

    public static List plus(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        for (Object item : second) {
            result.add(item);
        }
        return result;
    }

    /** The last element, or null for an empty list. */
    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The first n elements. */
    public static List take(Iterable items, int n) {
        ArrayList result = new ArrayList();
        if (n <= 0) {
            return result;
        }
        for (Object item : items) {
            result.add(item);
            if (result.size() >= n) {
                break;
            }
        }
        return result;
    }

    public static List toList(Iterable items) {
        return ListUtils.toList(items);
    }

    /**
     * The elements joined by separator between prefix and postfix, each turned to text by
     * transform (or String.valueOf). Bits 2 and 4 of mask select the empty prefix and postfix.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Transform transform, int mask) {
        StringBuilder out = new StringBuilder();
        out.append((mask & 2) != 0 || prefix == null ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                out.append(separator);
            }
            first = false;
            out.append(transform != null ? String.valueOf(transform.invoke(item)) : String.valueOf(item));
        }
        out.append((mask & 4) != 0 || postfix == null ? "" : postfix);
        return out.toString();
    }
}
