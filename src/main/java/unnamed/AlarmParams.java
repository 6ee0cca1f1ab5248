package unnamed;

/**
 * A stored key with a long value (alarm bookkeeping such as the next alarm id).
 */
public final class AlarmParams {
    public final String key;
    public final Long value;

    public AlarmParams(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
