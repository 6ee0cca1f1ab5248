/*
 * Immutable, serializable holder of two values of any type, either of which may be null, with
 * value-based equality.
 */
package unnamed;

import java.io.Serializable;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        if (!ObjectUtils.areEqual(this.first, pair.first)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.second, pair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // Null components hash as 0, so the result is 31 times the first hash plus the second, and
        // Pair(null, null) hashes to 0.
        int h = 31 * (obj == null ? 0 : obj.hashCode());
        Object obj2 = this.second;
        return h + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Renders as "(first, second)", so a pair of "x" and null prints "(x, null)".
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(this.first);
        sb.append(", ");
        sb.append(this.second);
        sb.append(')');
        return sb.toString();
    }
}
