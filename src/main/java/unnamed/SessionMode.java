package unnamed;

public enum SessionMode {
    DEFAULT,
    QUEUE,
    INTERRUPT,
    /** Speak only when the ringer is not silent (SpeechQueueController skips speech in silent mode). */
    sourceState,
    /** Speak through the speakerphone. */
    speakerphone
}
