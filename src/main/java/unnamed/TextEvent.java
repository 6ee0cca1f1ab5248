package unnamed;

/** A text gesture event: the buffer it happened in, whose state holds the current text value. */
public final class TextEvent {
    public final Buffer buffer;

    public TextEvent(Buffer buffer) {
        this.buffer = buffer;
    }

    public static final class Buffer {
        public final State state;

        public Buffer(State state) {
            this.state = state;
        }
    }

    public static final class State {
        public AnnotatedText value;

        public State(AnnotatedText value) {
            this.value = value;
        }
    }
}
