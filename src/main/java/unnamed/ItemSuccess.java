package unnamed;

// A voice lookup that found its page; payload carries a non-fatal error met on the way, if any.
public final class ItemSuccess implements ItemResult {
    public final ErrorInfo payload;
    public final ItemStatus status;
    public final EnumType type;

    public ItemSuccess(ErrorInfo payload, ItemStatus status, EnumType type) {
        status.getClass();
        type.getClass();
        this.payload = payload;
        this.status = status;
        this.type = type;
    }

    @Override
    public final String toString() {
        return "ItemSuccess(status=" + status + ", type=" + type + ", payload=" + payload + ")";
    }
}
