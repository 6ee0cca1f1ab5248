/*
 * Zero-arity lambda type whose instances all equal one another and share one fixed hash code, so
 * any instance can stand for any other.
 */
package unnamed;

public final class ZeroSentinel extends kotlin.jvm.internal.Lambda {

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZeroSentinel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(0.16F);
    }

    public ZeroSentinel() {
        super(0);
    }
}
