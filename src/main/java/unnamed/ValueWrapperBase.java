package unnamed;

/**
 * Outcome of a fetch from an online source: SuccessValue (the value and its page), ValueWrapper
 * (a failure result) or ValueWrapper2 (nothing new, with the page descriptor).
 */
public interface ValueWrapperBase {
}
