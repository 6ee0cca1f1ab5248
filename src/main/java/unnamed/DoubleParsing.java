package unnamed;

/** Reads a decimal number. */
public final class DoubleParsing {
    private DoubleParsing() {
    }

    public static Double parseDoubleOrNull(String text) {
        return DoubleConversions.toDoubleOrNull(text);
    }
}
