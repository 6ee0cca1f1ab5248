/*
 * Value key for a host callback point, equal when both names match. Its hash uses the same two
 * strings, so it works as a map key; toString gives the form "Class#method".
 */
package unnamed;

/** Names a callback registration point of a host object: the target class and method name. */
public final class BridgeKey {
    public final String className;
    public final String methodName;

    public BridgeKey(String className, String methodName) {
        this.className = className;
        this.methodName = methodName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BridgeKey)) return false;
        BridgeKey that = (BridgeKey) other;
        // Both names must be non-null, or the comparison throws NullPointerException.
        return className.equals(that.className) && methodName.equals(that.methodName);
    }

    @Override
    public int hashCode() {
        return className.hashCode() * 31 + methodName.hashCode();
    }

    @Override
    public String toString() {
        return className + "#" + methodName;
    }
}
