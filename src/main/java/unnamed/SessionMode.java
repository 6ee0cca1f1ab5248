package unnamed;

public enum SessionMode {
    DEFAULT,
    QUEUE,
    INTERRUPT
}
