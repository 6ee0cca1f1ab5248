/*
 * Wraps an insertion-ordered map from keys to Value objects; copy builds a new map in the same key
 * order where each Value is recreated from its source, converter and read-only flag.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CopyableMap {
    public final LinkedHashMap map;

    public CopyableMap(LinkedHashMap map) {
        this.map = map;
    }

    // Copies every entry, with both trailing flags of each value set
    public final CopyableMap copy() {
        LinkedHashMap map = this.map;
        // The capacity is derived from the entry count before filling.
        LinkedHashMap smallMap = new LinkedHashMap(MapUtils.mapCapacity(map.size()));

        for (Object entry : map.entrySet()) {
            Map.Entry entry2 = (Map.Entry) entry;
            Object property = entry2.getKey();
            Value value = (Value) entry2.getValue();
            ValueSource valueSource = value.source;
            PropertyChangeListener propertyChangeListener = value.converter;
            boolean readOnly = value.readOnly;
            smallMap.put(property, new Value(valueSource, propertyChangeListener, readOnly, true, true));
        }

        return new CopyableMap(smallMap);
    }
}
