package unnamed;

/**
 * Which thumbnail keys may travel between the apps: letters, digits, dot, dash and underscore,
 * so a key is always a plain file name.
 */
public final class Validator {
    public static final Validator INSTANCE = new Validator();
    public static final Pattern2 pattern = new Pattern2("[A-Za-z0-9._-]{1,128}");
    public static final Pattern2 KEY_PATTERN = pattern;

    private Validator() {
    }

    public static boolean isValid(String key) {
        return pattern.matches(key) && !key.equals(".") && !key.equals("..");
    }
}
