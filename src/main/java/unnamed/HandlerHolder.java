/*
 * Wraps one Handler, and equality, hashing and the string form all follow that handler alone. Two
 * holders of the same handler are therefore equal. A null handler is allowed by Objects.equals and
 * Objects.hash.
 */
package unnamed;

/**
 * Holds the Handler that runs posted work.
 */
public final class HandlerHolder {
    public final android.os.Handler handler;

    public HandlerHolder(android.os.Handler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HandlerHolder)) {
            return false;
        }
        HandlerHolder o = (HandlerHolder) other;
        return java.util.Objects.equals(this.handler, o.handler);
    }

    @Override
    public final int hashCode() {
        // Objects.hash of one value gives 31 plus that value's hash, or 31 for null.
        return java.util.Objects.hash(this.handler);
    }

    @Override
    public final String toString() {
        return "HandlerHolder(" + "handler=" + this.handler + ")";
    }
}
