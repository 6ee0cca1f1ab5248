package unnamed;

/** Receives the values written to it. */
public interface Sink {
    void write(Object value);
}
