package unnamed;

/** Reads a decimal number. */
public final class DoubleParsing {
    private DoubleParsing() {
    }

    public static Double parseDoubleOrNull(String text) {
        return ut0.za0adbca0d1b9(text);
    }
}
