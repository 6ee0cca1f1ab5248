package unnamed;

/** Last recorded step of a bridged call. */
public enum CallStatus {
    Registered,
    Invoked,
    Answered,
    Rejected;
}
