package unnamed;

/**
 * Error codes of the system TTS bridge, sent by name in replies. The first three keep the names
 * the code gives them: z9918627234ff for an unknown code, zb7095638862d for a refused caller and
 * ze06e8fb66d19 for a malformed request. BridgeErrorCode is this type under another name.
 */
public enum ErrorCode {
    z9918627234ff,
    zb7095638862d,
    ze06e8fb66d19,
    INTERNAL,
    ENGINE_UNAVAILABLE,
    CANCELLED,
    /** bindService threw (SuspendTaskRunner's bind task). */
    BIND_FAILED
}
