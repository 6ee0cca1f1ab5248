package unnamed;

/** A message fetched from the message API: its content and the metadata that came with it. */
public final class MessageResult {
    public final Object content;
    public final Object metadata;

    public MessageResult(Object content, Object metadata) {
        this.content = content;
        this.metadata = metadata;
    }

    @Override
    public final String toString() {
        return "MessageResult(content=" + content + ", metadata=" + metadata + ')';
    }
}
