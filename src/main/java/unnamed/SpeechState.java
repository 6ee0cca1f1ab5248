package unnamed;

// What the text-to-speech engine is doing.
public enum SpeechState {
    IDLE,
    READY,
    SPEAKING,
    ERROR
}
