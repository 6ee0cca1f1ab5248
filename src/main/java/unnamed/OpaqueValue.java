package unnamed;

/**
 * A value whose content is not exposed; only its identity counts.
 */
public final class OpaqueValue {
    public final Object content;

    public OpaqueValue(Object content) {
        this.content = content;
    }
}
