package unnamed;

import java.util.Arrays;

/** String.format over the first count arguments (the key names the format for errors). */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(Object[] args, int count, String format, long key) {
        return String.format(format, Arrays.copyOf(args, count));
    }
}
