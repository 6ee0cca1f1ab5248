package unnamed;

/** Reads a decimal number. */
public final class ut0 {
    private ut0() {
    }

    /** The number in text, or null when it is not one. */
    public static Double za0adbca0d1b9(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        if (trimmed.isEmpty() || !trimmed.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?")) {
            return null;
        }
        return Double.parseDouble(trimmed);
    }
}
