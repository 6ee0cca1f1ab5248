package unnamed;

public final class TextSpanHelper {
    private TextSpanHelper() {
    }

    /** Hands the range start..end of the event's text to the recognizer. */
    public static void applyRange(RangeRecognizer recognizer, Selection2 selection, TextEvent event, int start,
            int end) {
        recognizer.applyRange(selection, event, start, end);
    }
}
