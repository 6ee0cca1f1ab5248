package unnamed;

/** Function reference String::trim (kotlin's trim of surrounding whitespace). */
public final class StringMapper implements Transform {
    public static final StringMapper INSTANCE = new StringMapper();

    @Override
    public final Object invoke(Object value) {
        return StringUtils.strip((String) value).toString();
    }
}
