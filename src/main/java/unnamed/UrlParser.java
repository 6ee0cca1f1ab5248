package unnamed;

/** Predicate reference CharSequence::isNotBlank: candidates that are only whitespace are skipped. */
public final class UrlParser implements Transform {
    public static final UrlParser INSTANCE = new UrlParser();

    @Override
    public final Object invoke(Object value) {
        return Boolean.valueOf(!StringUtils.isBlank((CharSequence) value));
    }
}
