package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/** Map building (kotlin's mapOf over pairs): later pairs win, insertion order is kept. */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static Map toMap(Pair[] pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
