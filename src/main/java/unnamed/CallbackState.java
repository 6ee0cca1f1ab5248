package unnamed;

/**
 * Phase of a back callback within a back gesture.
 */
public interface CallbackState {
}
