/*
 * Builds and reads maps. It makes read-only maps from a map, a pair list or a pair array, with the
 * form chosen by entry count, and it makes sorted and merged copies. The key lookups throw when a
 * key is absent. mapCapacity sizes each new LinkedHashMap for its expected entries, and
 * putAllPairs fills one from an array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TreeMap;

public abstract class MapUtils extends ComposeUiHelpers {

    public static final Map optimizeReadOnlyMap(Map map) {
        // getClass rejects a null map with NullPointerException before the size switch.
        map.getClass();
        Map result;
        // Zero entries give the shared Alignment.EMPTY_MAP, and one entry gives an immutable
        // singleton map. More entries are copied into a LinkedHashMap that keeps the source's
        // iteration order.
        switch (map.size()) {
            case 0:
                result = Alignment.EMPTY_MAP;
                break;
            case 1:
                Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
                result = Collections.singletonMap(entry.getKey(), entry.getValue());
                result.getClass();
                break;
            default:
                Map res = new LinkedHashMap(map);
                result = res;
        }

        return result;
    }

    public static Map mapFromPairs(ArrayList pairs) {
        Map result;
        // Same size cases as optimizeReadOnlyMap. If the list holds duplicate keys, the later
        // pair's value wins while the key keeps its first position.
        switch (Integer.valueOf(pairs.size())) {
            case 0:
                result = Alignment.EMPTY_MAP;
                break;
            case 1:
                Pair pair = (Pair)pairs.get(0);
                pair.getClass();
                result = Collections.singletonMap(pair.first, pair.second);
                result.getClass();
                break;
            default:
                Map destination = (Map)(new LinkedHashMap(mapCapacity(pairs.size())));
                ArrayList pairList = pairs;

                for(Object item : pairList) {
                    Pair it = (Pair)item;
                    Object key = it.first;
                    Object value = it.second;
                    destination.put(key, value);
                }

                result = destination;
        }

        return result;
    }

    public static Map mapOf(Pair...pairs) {
        Map result;
        // An empty array gives the shared empty map. Otherwise every pair goes into a new
        // LinkedHashMap, with no singleton case for one pair.
        if (pairs.length > 0) {
            LinkedHashMap destination = new LinkedHashMap(mapCapacity(pairs.length));
            putAllPairs(destination, pairs);
            result = destination;
        } else {
            result = Alignment.EMPTY_MAP;
        }

        return result;
    }

    public static TreeMap toSortedMap(Map map) {
        map.getClass();
        // Sorts by the keys' natural order, so the keys must be mutually Comparable or a
        // ClassCastException follows.
        return new TreeMap(map);
    }

    public static LinkedHashMap plusMap(Map map, Map map0) {
        map.getClass();
        map0.getClass();
        // Copies map first and then puts map0's entries over it. On a shared key, map0's value
        // wins and the key keeps its position from map.
        LinkedHashMap result = new LinkedHashMap(map);
        result.putAll(map0);
        return result;
    }

    /**
     * Keeps entries under HashMap's default 0.75 load factor so filling causes no resize. Negative
     * sizes pass through, sizes 0 to 2 get one extra slot, and larger sizes become size/0.75+1: 12
     * gives 17. Sizes from 2^30 up are capped at Integer.MAX_VALUE.
     */
    public static int mapCapacity(int expectedSize) {
        int res;
        if (expectedSize < 0) {
            res = expectedSize;
        } else if (expectedSize < 3) {
            res = expectedSize + 1;
        } else if (expectedSize < 1073741824) {
            res = (int)((float)expectedSize / 0.75F + 1.0F);
        } else {
            res = Integer.MAX_VALUE;
        }

        return res;
    }

    public static final void putAllPairs(HashMap map, Pair[] pairs) {
        Pair[] destination = pairs;
        Pair element;
        int index = 0;
        // Puts the pairs in array order, so a later duplicate key overwrites an earlier value.
        while (true) {

            if (index < pairs.length) {
                element = destination[index];
                map.put(element.first, element.second);
                index++;
            } else {
                break;
            }
        }

    }

    public static<T, R> R getValueOrThrow(T key, Map<T, ? extends R> map) {
        map.getClass();

        Object value = map.get(key);
        // containsKey is consulted only for a null result, so a key that is present but mapped to
        // null returns null instead of throwing.
        if (value == null) {
            if (!map.containsKey(key)) {
                throw new NoSuchElementException("Key " + key + " is missing in the map.");
            }
        }

        return (R)value;
    }

    public static <T, R> R getOrThrow(T key, Map<T, ? extends R> map) {
        // Same lookup as getValueOrThrow, with the same argument order.
        return getValueOrThrow(key, map);
    }

    /** The pairs as a read-only map (same size cases as mapFromPairs). */
    public static Map getAs(ArrayList pairs) {
        return mapFromPairs(pairs);
    }
}
