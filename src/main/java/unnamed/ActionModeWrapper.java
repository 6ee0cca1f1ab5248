package unnamed;

/**
 * The disposal of a composed effect: dispose lets go of what the effect holds. Kind 8 releases
 * every pin of a pinned item (CheckedState); kinds 3 and 6 tell their holder.
 */
public final class ActionModeWrapper {
    public final int kind;
    public final Object target;

    public ActionModeWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void dispose() {
        switch (kind) {
            case 8: {
                CheckedState item = (CheckedState) target;
                while (item.count > 0) {
                    item.release();
                }
                break;
            }
            case 6:
                ((Owner3) target).onDisposed();
                break;
            default:
                ((HostHolder) target).onDisposed();
                break;
        }
    }
}
