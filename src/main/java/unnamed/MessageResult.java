package unnamed;

/** A message fetched from the message API: its content and the metadata that came with it. */
public final class MessageResult {
    public final Object content;
    public final Object metadata;

    /** Read by IntervalGate: whether the host fetched the message (content true), and its message otherwise. */
    public final boolean ok;
    public final String message;

    public MessageResult(Object content, Object metadata) {
        this.content = content;
        this.metadata = metadata;
        this.ok = Boolean.TRUE.equals(content);
        this.message = metadata == null ? null : String.valueOf(metadata);
    }

    @Override
    public final String toString() {
        return "MessageResult(content=" + content + ", metadata=" + metadata + ')';
    }
}
