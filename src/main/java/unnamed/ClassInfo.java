/*
 * Builds an immutable descriptor for a type with named elements out of ParamData lists. Names,
 * element descriptors, annotation lists and optional flags become parallel arrays that are read
 * directly by element position. Each name is paired with its index to build a map, so lookup by
 * name returns that index, or -3 when the name is absent. Equality checks the serial name, the
 * upper bounds, the element count and each element's serial name and kind. The hash is read from a
 * lazy holder built over this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ClassInfo implements SerialDescriptor, CachedNames {
    public final String name;
    public final FallbackFactory kind;
    public final int paramCount;
    /**
     * Holds the element names as a set, built from the same list as paramNames, and is what
     * getSerialNames returns.
     */
    public final HashSet supertypes;
    public final String[] paramNames;
    public final SerialDescriptor[] paramTypes;
    public final List[] paramAnnotations;
    /**
     * Holds one optional flag per element in element order, unboxed from the ParamData flag list.
     */
    public final boolean[] flags;
    /**
     * Maps each element name to its index; getElementIndex reads it.
     */
    public final Map indexByName;
    public final SerialDescriptor[] upperBounds;
    /**
     * Wraps a TaskDispatcher that is given this object; hashCode reads its value as a Number.
     */
    public final SynchronizedLazy hashLazy;

    public ClassInfo(String name, FallbackFactory kind, int paramCount, List upperBounds, ParamData paramData) {
        this.name = name;
        this.kind = kind;
        this.paramCount = paramCount;
        ArrayList names = paramData.names;
        this.supertypes = ListUtils.toHashSet(names);
        this.paramNames = (String[]) names.toArray(new String[0]);
        this.paramTypes = ComposableLambdas.toDescriptorArray(paramData.types);
        this.paramAnnotations = (List[]) paramData.annotations.toArray(new List[0]);
        boolean[] flags;
        ArrayList paramFlags = paramData.flags;
        // getClass fails fast with NullPointerException on a null flag list.
        paramFlags.getClass();
        flags = new boolean[paramFlags.size()];
        Iterator iterator = paramFlags.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object value = iterator.next();
            // Unboxes each entry, so a null entry in the flag list throws NullPointerException.
            flags[i++] = ((Boolean) value).booleanValue();
        }
        this.flags = flags;
        String[] namesArray = this.paramNames;
        namesArray.getClass();
        // Enumerates the name array so that each name comes paired with its index.
        IndexedSequence enumerate = new IndexedSequence(1, new SwitchCallable(2, namesArray));
        // The list capacity is the sequence's size when one is available, otherwise 10.
        ArrayList pairs = new ArrayList(CollectionUtils.collectionSizeOrDefault(enumerate, 10));
        Iterator iter = enumerate.iterator();
        while (true) {
            IndexedIterator indexed = (IndexedIterator) iter;
            // Iteration ends when the wrapped iterator runs out of names.
            if (!indexed.delegate.hasNext()) break;
            ScopedValue2 entry = (ScopedValue2) indexed.next();
            pairs.add(new Pair(entry.value, entry.index));
        }
        this.indexByName = MapUtils.toMap(pairs);
        this.upperBounds = ComposableLambdas.toDescriptorArray(upperBounds);
        TaskDispatcher dispatcher = new TaskDispatcher(1, this);
        this.hashLazy = new SynchronizedLazy(dispatcher);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ClassInfo) {
            // The other side is read through the SerialDescriptor accessors; the ClassInfo cast
            // below is used only for its upper bounds.
            SerialDescriptor yh = (SerialDescriptor) o;
            String s = yh.getSerialName();
            if (this.name.equals(s)) {
                ClassInfo other = (ClassInfo) o;
                // Arrays.equals compares position by position, so the same bounds in a different
                // order are not equal.
                if (Arrays.equals(this.upperBounds, other.upperBounds)) {
                    int otherCount = yh.getElementsCount();
                    int count = this.paramCount;
                    // The count compared is the paramCount constructor argument, not the length of
                    // the name array.
                    if (count == otherCount) {
                        // Each element is compared only by its descriptor's serial name and kind,
                        // so element names and optional flags play no part.
                        for (int i = 0; i < count; i++) {
                            SerialDescriptor[] types = this.paramTypes;
                            if (!ObjectUtils.areEqual(types[i].getSerialName(), yh.getElementDescriptor(i).getSerialName())
                                    || !ObjectUtils.areEqual(types[i].getKind(), yh.getElementDescriptor(i).getKind())) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final List getAnnotations() {
        // The type itself always reports the shared empty annotation list.
        return EmptyLists.info;
    }

    @Override
    public final int hashCode() {
        return ((Number) this.hashLazy.getValue()).intValue();
    }

    @Override
    public final String toString() {
        return Timing.descriptorToString(this);
    }

    @Override
    public final String getElementName(int i) {
        // An index outside the name array throws ArrayIndexOutOfBoundsException; the same holds
        // for the other by-index getters.
        return this.paramNames[i];
    }

    @Override
    public final String getSerialName() {
        return this.name;
    }

    @Override
    public final int getElementsCount() {
        return this.paramCount;
    }

    @Override
    public final FallbackFactory getKind() {
        return this.kind;
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.flags[i];
    }

    @Override
    public final int getElementIndex(String s) {
        // A null name throws NullPointerException here instead of reaching the map.
        s.getClass();
        Map map = this.indexByName;
        Integer index = (Integer) map.get(s);
        if (index != null) {
            return index;
        }
        // -3 marks a name that is not an element
        return -3;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.paramTypes[i];
    }

    @Override
    public final Set getSerialNames() {
        return this.supertypes;
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.paramAnnotations[i];
    }
}
