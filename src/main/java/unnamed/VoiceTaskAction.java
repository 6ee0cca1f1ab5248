package unnamed;

/** What a task item of the message menu does when chosen. */
public enum VoiceTaskAction {
    START_PRIMARY,
    CANCEL_PRIMARY,
    START_SECONDARY,
    CANCEL_SECONDARY
}
