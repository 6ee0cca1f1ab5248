package unnamed;

/** Text of a diagnostic report: an error's one-line summary, and text with line breaks kept plain. */
public final class ReportFormatter {
    public static String summarize(Throwable error) {
        String message = error.getMessage();
        return message == null ? error.getClass().getName() : error.getClass().getName() + ": " + message;
    }

    /** Drops control characters other than line breaks and tabs. */
    public static String sanitize(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int index = 0; index < text.length(); index++) {
            char c = text.charAt(index);
            if (c >= ' ' || c == '\n' || c == '\t') {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
