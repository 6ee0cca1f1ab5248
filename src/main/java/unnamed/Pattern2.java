package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A compiled regular expression (the Regex of the Kotlin callers). */
public final class Pattern2 {
    public final Pattern nativePattern;

    public Pattern2(String pattern) {
        this(0, pattern);
    }

    /** flags are java.util.regex.Pattern flags; 0 means none. */
    public Pattern2(int flags, String pattern) {
        pattern.getClass();
        this.nativePattern = Pattern.compile(pattern, flags);
    }

    /** True when the whole input matches. */
    public boolean matches(CharSequence input) {
        return nativePattern.matcher(input).matches();
    }

    /** True when some part of the input matches. */
    public boolean containsMatchIn(CharSequence input) {
        return nativePattern.matcher(input).find();
    }

    /** The first match in input, or null. */
    public PatternMatch find(CharSequence input) {
        Matcher matcher = nativePattern.matcher(input);
        return matcher.find() ? new PatternMatch(matcher, input) : null;
    }

    /** The match of the whole input (matchEntire), or null. */
    public UrlMatch match(CharSequence input) {
        return UrlMatch.matchEntire(this.nativePattern, input);
    }

    public static PatternMatch match(Pattern2 regex, CharSequence input) {
        return regex.find(input);
    }

    public static PatternMatch findFirst(Pattern2 regex, CharSequence input) {
        return regex.find(input);
    }

    public String replace(CharSequence input, String replacement) {
        return nativePattern.matcher(input).replaceAll(replacement);
    }

    @Override
    public String toString() {
        return nativePattern.toString();
    }
}
