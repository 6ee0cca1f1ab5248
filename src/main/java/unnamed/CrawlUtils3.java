package unnamed;

/** Text checks of the page crawler. */
public final class CrawlUtils3 {
    private CrawlUtils3() {
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return StringChecks.isBlank(text);
    }
}
