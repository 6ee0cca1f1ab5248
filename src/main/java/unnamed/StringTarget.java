/*
 * Accumulates a named target's type and its member type references. The type starts as a plain V
 * reference with no arguments, and each setter replaces it wholesale. addMember appends to the
 * member list in call order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class StringTarget {
    public final String name;
    public final ArrayList<TypeRef> members;
    public TypeRef type;

    public StringTarget(SnapshotHolder access, String descriptor, String name) {
        this.name = name;
        this.members = new ArrayList<>();
        this.type = new TypeRef("V", null);
    }

    public final void setTypeName(PrimitiveType primitiveType) {
        this.type = new TypeRef(primitiveType.descriptor, null);
    }

    /**
     * Builds the arguments into a LinkedHashMap keyed by each entry's key, so order follows the
     * varargs; a repeated key keeps its first position but takes the later value. An empty call
     * still yields an empty ArgumentMap, unlike addMember.
     */
    public final void setParameterizedType(String type, Value... typeArguments) {
        // collect the argument entries into an insertion-ordered map
        MappedIterable entries = new MappedIterable(1, new ArrayView(2, typeArguments));
        int capacity = MapSizing.capacityFor(CollectionSizes.sizeOrDefault(entries, 10));
        // Capacity never drops below 16, the HashMap default.
        LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        Iterator iterator = entries.iterator();
        while (true) {
            MappingIterator mapping = (MappingIterator) iterator;
            // The cast requires the entries' iterator to be a MappingIterator, and the loop stops
            // once its source is exhausted.
            if (!mapping.source.hasNext()) {
                break;
            }
            KeyValue entry = (KeyValue) mapping.next();
            map.put(entry.key, (Value) entry.value);
        }
        this.type = new TypeRef(type, new ArgumentMap(map));
    }

    public final void addMember(String name, Value... typeArguments) {
        ArgumentMap arguments;
        if (typeArguments.length != 0) {
            // collect the argument entries into an insertion-ordered map
            MappedIterable entries = new MappedIterable(1, new ArrayView(2, typeArguments));
            int capacity = MapSizing.capacityFor(CollectionSizes.sizeOrDefault(entries, 10));
            LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            Iterator iterator = entries.iterator();
            while (true) {
                MappingIterator mapping = (MappingIterator) iterator;
                if (!mapping.source.hasNext()) {
                    break;
                }
                KeyValue entry = (KeyValue) mapping.next();
                map.put(entry.key, (Value) entry.value);
            }
            arguments = new ArgumentMap(map);
        } else {
            // With no arguments the member gets a null argument map rather than an empty one.
            arguments = null;
        }
        this.members.add(new TypeRef(name, arguments));
    }
}
