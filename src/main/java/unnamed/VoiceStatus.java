package unnamed;

/**
 * Message codes the received-message menu looks at: the host's message type of a voice message
 * (STANDARD) and the states of a received one (RECEIVED, then PLAYED once listened to).
 */
public enum VoiceStatus {
    UNKNOWN(0),
    RECEIVED(3),
    PLAYED(4),
    STANDARD(34);

    public final int caseCode;

    VoiceStatus(int caseCode) {
        this.caseCode = caseCode;
    }

    /** The status with that code, or null for any other code. */
    public static VoiceStatus of(int code) {
        for (VoiceStatus status : values()) {
            if (status.caseCode == code) {
                return status;
            }
        }
        return null;
    }
}
