/*
 * Wraps a non-null Throwable as a serializable failure value whose equality and hash follow the
 * cause. Two Failures match only when their causes are equal, which means by identity unless the
 * Throwable class overrides equals.
 */
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable {
  public final Throwable cause;

  public Failure(Throwable cause) {
    super();
    // rejects a null cause
    cause.getClass();
    this.cause = cause;
  }

  public final boolean equals(java.lang.Object other) {
    if (other instanceof Failure) {
      Throwable otherCause = ((Failure)other).cause;
      if (ObjectUtils.equal(this.cause, otherCause)) {
        return true;
      }
    }

    return false;
  }

  public final int hashCode() {
    return this.cause.hashCode();
  }

  public final java.lang.String toString() {
    return "Failure(" + this.cause + ')';
  }
}
