package unnamed;

/** The text of a value shown in a dialog title. */
public final class ValueFormatter {
    private ValueFormatter() {
    }

    public static String format(DisplayValue value) {
        return String.valueOf(value);
    }
}
