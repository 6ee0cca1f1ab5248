package unnamed;

/**
 * Commands of a shared flow's start policy: START when a subscriber arrives, STOP when the last
 * one leaves, STOP_AND_RESET_REPLAY_CACHE when the replay cache is dropped as well.
 */
public enum StartPhase {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
