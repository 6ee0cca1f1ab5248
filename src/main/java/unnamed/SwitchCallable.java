package unnamed;

/** Builds a value on first use, by kind: 20 the back-press toggle watcher of an OnBackPressedRegistry. */
public final class SwitchCallable implements Action {
    public final int kind;
    public final Object owner;

    public SwitchCallable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 20) {
            return new ToggleWatcher((OnBackPressedRegistry) this.owner);
        }
        throw new IllegalStateException("SwitchCallable kind " + this.kind);
    }
}
