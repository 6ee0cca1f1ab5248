/*
 * A stateless Marker singleton: any EmptyState2 equals any other, and all share one fixed hash
 * code, so INSTANCE can stand for every use.
 */
package unnamed;

public final class EmptyState2 implements Marker {
    public static final EmptyState2 INSTANCE = new EmptyState2();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyState2);
    }

    @Override
    public final int hashCode() {
        return 28186160;
    }

    @Override
    public final String toString() {
        return StringDecoder.decodeString(-3336688449755513582L);
    }
}
