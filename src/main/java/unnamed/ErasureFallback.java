package unnamed;

/**
 * The lazily built fallback of a type parameter upper-bound eraser (CallbackHolder kind 4): kind 12
 * is the error type used when an erased upper bound cannot be computed.
 */
public final class ErasureFallback implements Action {
    public final int kind;
    public final Object owner;

    public ErasureFallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        if (kind == 12) {
            return new FallbackType("Can't compute erased upper bound of type parameter `" + owner + "`", false);
        }
        throw new IllegalStateException("Unknown fallback kind " + kind);
    }
}
