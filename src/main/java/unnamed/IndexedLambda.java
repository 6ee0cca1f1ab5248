package unnamed;

/**
 * One-argument lambda chosen by kind: 6 configures the scraper's Json (lenient, unknown keys
 * ignored), 7 renders a byte as two lower-case hex digits.
 */
public final class IndexedLambda implements Transform, Action {
    public final int kind;
    public final Object captured;

    public IndexedLambda(int kind) {
        this(kind, null);
    }

    public IndexedLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /** Kind 24: what crash report messages hide, the app's data directory. */
    @Override
    public Object invoke() {
        if (kind == 24) {
            return AppInfo.getApplication().getApplicationInfo().dataDir;
        }
        throw new IllegalStateException("IndexedLambda kind " + kind);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            // Kinds 0 to 4: the content type of a list's item at an index (none).
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                ((java.util.List) this.captured).get(((Number) value).intValue());
                return null;
            case 6: {
                JsonConfig config = (JsonConfig) value;
                config.ignoreUnknownKeys = true;
                config.isLenient = true;
                config.coerceInputValues = true;
                config.allowSpecialFloatingPointValues = true;
                return kotlin.Unit.INSTANCE;
            }
            case 7:
                return String.format("%02x", ((Byte) value) & 0xff);
            default:
                throw new IllegalStateException("IndexedLambda kind " + kind);
        }
    }
}
