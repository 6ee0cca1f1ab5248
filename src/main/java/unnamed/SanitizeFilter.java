package unnamed;

/** A token without surrounding blanks (null stays null). */
public final class SanitizeFilter implements Transform {
    public static final SanitizeFilter INSTANCE = new SanitizeFilter();

    @Override
    public Object invoke(Object token) {
        return token == null ? null : ((String) token).trim();
    }
}
