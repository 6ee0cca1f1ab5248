package unnamed;

/**
 * A successful whole-text regex match.
 */
public final class UrlMatch {
    public final java.util.regex.MatchResult result;

    public UrlMatch(java.util.regex.MatchResult result) {
        this.result = result;
    }

    public final Object groups() {
        return new GroupValues(this.result);
    }

    public final GroupValues getGroups() {
        return new GroupValues(this.result);
    }

    public final String getValue() {
        return this.result.group();
    }

    /**
     * The match of the whole text against pattern, or null when it does not match.
     */
    public static UrlMatch matchEntire(java.util.regex.Pattern pattern, CharSequence text) {
        java.util.regex.Matcher matcher = pattern.matcher(text);
        return matcher.matches() ? new UrlMatch(matcher.toMatchResult()) : null;
    }
}
