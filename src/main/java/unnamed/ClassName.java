/*
 * Wraps a qualified class name; equality, hash and text come from the string alone, so equal names
 * act as the same map key.
 */
package unnamed;

/** A fully qualified class name, such as "kotlin.coroutines.Continuation". */
public final class ClassName {
    public final String name;

    public ClassName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassName && name.equals(((ClassName) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
