package unnamed;

/**
 * The disposal of an effect that registered something: kind 0 unregisters a back callback, 1
 * takes a pending menu entry back, 2 takes a collected item back, 3 pairs two markers that hold
 * nothing to release; 6 and 8 take a child bucket or an item back from a bucket (DispatchContinuation2
 * 27 and its default), 5 and 7 hold nothing to release.
 */
public final class TaggedPair {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedPair(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final void dispose() {
        switch (kind) {
            case 0:
                ((Config) second).navigationDispatcher.remove();
                break;
            case 1:
                ((PopupCallback) first).pending.remove(second);
                break;
            case 2:
                ((Collector) first).items.remove(second);
                break;
            case 6:
                ((Bucket) first).store.remove(second);
                break;
            case 8:
                ((Bucket) first).items.remove(second);
                break;
            default:
                break;
        }
    }
}
