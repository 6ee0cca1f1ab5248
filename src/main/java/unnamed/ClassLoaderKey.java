/*
 * Value key pairing a name with a class loader, so two keys built from an equal pair compare equal
 * and hash alike and can index a hash-based map.
 */
package unnamed;

public final class ClassLoaderKey {
    public final String name;
    public final ClassLoader classLoader;

    public ClassLoaderKey(ClassLoader classLoader, String name) {
        StringDecoder.decodeString(-3336118713753764590L);
        StringDecoder.decodeString(-3336118739523568366L);
        // Calling getClass() on the loader makes a null loader throw NullPointerException here, at
        // construction, rather than later in hashCode; the name gets no such check.
        classLoader.getClass();
        this.name = name;
        this.classLoader = classLoader;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassLoaderKey)) {
            return false;
        }
        ClassLoaderKey that = (ClassLoaderKey) other;
        if (!ObjectUtils.areEqual(this.name, that.name)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.classLoader, that.classLoader)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the name hash plus the loader hash. The name must be non-null here
        // because its hashCode is called directly.
        int nameHash = this.name.hashCode() * 31;
        return this.classLoader.hashCode() + nameHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeString(-3336118825422914286L));
        Preconditions.appendString(sb, this.name, -3336118954271933166L);
        sb.append(this.classLoader);
        sb.append(')');
        return sb.toString();
    }
}
