package unnamed;

/** Where a back callback was registered from: its owner and the lifecycle it follows (may be null). */
public final class OnBackPressedCallbackInfo implements Host {
    public final OnBackPressedOwner owner;
    public final CompatLoader lifecycle;

    public OnBackPressedCallbackInfo(OnBackPressedOwner owner, CompatLoader lifecycle) {
        this.owner = owner;
        this.lifecycle = lifecycle;
    }
}
