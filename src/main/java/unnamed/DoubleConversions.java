package unnamed;

/** Reads a decimal number. */
public final class DoubleConversions {
    private DoubleConversions() {
    }

    /** The number in text, or null when it is not one. */
    public static Double toDoubleOrNull(String text) {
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
