package unnamed;

/** A message passed down a Chain: who handled it last, its scope, flags, code and payload. */
public final class Message {
    public final Object handler;
    public final ScopeKey key;
    public final int flags;
    public final int code;
    public final Object payload;

    public Message(Object handler, ScopeKey key, int flags, int code, Object payload) {
        this.handler = handler;
        this.key = key;
        this.flags = flags;
        this.code = code;
        this.payload = payload;
    }
}
