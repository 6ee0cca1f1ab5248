package unnamed;

/** Reads a float held by a state. */
public final class ScanReader {
    private ScanReader() {
    }

    public static float readValue(ScanState state) {
        return ((Number) state.getValue()).floatValue();
    }
}
