package unnamed;

/** Replaces each run of whitespace in a text with the given replacement. */
public final class WhitespaceNormalizer {
    public static final WhitespaceNormalizer INSTANCE = new WhitespaceNormalizer();

    private WhitespaceNormalizer() {
    }

    public final String normalize(String text, String replacement) {
        return text.replaceAll("\\s+", java.util.regex.Matcher.quoteReplacement(replacement));
    }
}
