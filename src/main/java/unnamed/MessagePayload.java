package unnamed;

/** A host message's payload: its content and its metadata. */
public final class MessagePayload {
    public final Object content;
    public final Object metadata;

    public MessagePayload(Object content, Object metadata) {
        this.content = content;
        this.metadata = metadata;
    }
}
