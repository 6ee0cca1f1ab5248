package unnamed;

/** Thrown when a task that must never return normally has returned. */
public final class UnexpectedReturnException extends RuntimeException {
}
