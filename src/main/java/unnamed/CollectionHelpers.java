package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** Kotlin's sortedWith and joinToString over collections. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** A sorted copy (stable); the input is left as it is. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList copy = new ArrayList<>();
        if (items instanceof Collection) {
            copy.addAll((Collection) items);
        } else {
            for (Object item : items) {
                copy.add(item);
            }
        }
        copy.sort(comparator);
        return copy;
    }

    /**
     * joinToString$default: mask bits 2 (prefix), 4 (postfix), 8 (limit) and 16 (truncated) mark
     * arguments left at their defaults ("", "", no limit, "..."); a null transform means toString.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Transform transform, int mask) {
        return CollectionUtils2.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
