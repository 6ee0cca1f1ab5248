package unnamed;

/** Takes a text range picked by a gesture: the selection and the event it was picked on. */
public interface RangeRecognizer {
    void applyRange(Selection2 selection, TextEvent event, int start, int end);
}
