package unnamed;

/** A state a page reads to render (a MutableState); a numeric value is a timeout in ms. */
public interface ActionRef extends MutableState {
    default long getTimeoutMillis() {
        Object value = getValue();
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
