package unnamed;

import java.util.ArrayDeque;
import java.util.stream.Collector;
import java.util.stream.Collectors;

/** String builder pool and joining helpers of the HTML code. */
public final class StringUtil {
    private static final ThreadLocal<ArrayDeque<StringBuilder>> POOL = ThreadLocal.withInitial(ArrayDeque::new);

    private StringUtil() {
    }

    public static StringBuilder borrowBuilder() {
        StringBuilder builder = POOL.get().pollFirst();
        return builder != null ? builder : new StringBuilder(256);
    }

    /** The builder's text; the builder goes back to the pool. */
    public static String releaseBuilder(StringBuilder builder) {
        String text = builder.toString();
        builder.setLength(0);
        ArrayDeque<StringBuilder> pool = POOL.get();
        if (pool.size() < 8 && builder.capacity() <= 8192) {
            pool.addFirst(builder);
        }
        return text;
    }

    public static Collector<CharSequence, ?, String> joining(String separator) {
        return Collectors.joining(separator);
    }
}
