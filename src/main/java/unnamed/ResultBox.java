/*
 * Wraps the outcome of an operation. The value is either a Failure holding a cause or a plain
 * success value, which may be null.
 */
package unnamed;

import java.io.Serializable;

public final class ResultBox implements Serializable {
    public final Object value;

    public ResultBox(Object obj) {
        this.value = obj;
    }

    /**
     * Works on the raw unboxed value: it returns the cause only for a Failure, and null otherwise.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).cause;
        }
        return null;
    }

    public static final ResultBox failure(Failure failure) {
        return new ResultBox(failure);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ResultBox) && ObjectUtils.areEqual(this.value, ((ResultBox) obj).value);
    }

    public final int hashCode() {
        Object obj = this.value;
        // A null success value hashes to 0.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        Object obj = this.value;
        if (obj instanceof Failure) {
            return obj.toString();
        }
        // For example, a success value of 5 prints as Success(5).
        return "Success(" + obj + ')';
    }

    public final Object unbox() {
        return this.value;
    }
}
