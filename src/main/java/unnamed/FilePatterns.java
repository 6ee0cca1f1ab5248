package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.regex.Pattern;

/**
 * Log file names: a build type, '-', the date in DATE_FORMAT, then a suffix. PATTERN matches such a
 * name whole; group 1 is the date.
 */
public final class FilePatterns {
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ISO_LOCAL_DATE;
    public static final FilePatterns PATTERN = new FilePatterns(Pattern.compile(".*?-(\\d{4}-\\d{2}-\\d{2})(?!\\d).*"));

    public final Pattern pattern;

    public FilePatterns(Pattern pattern) {
        this.pattern = pattern;
    }

    /** The match of the whole name, or null. */
    public final UrlMatch match(CharSequence name) {
        return UrlMatch.matchEntire(this.pattern, name);
    }
}
