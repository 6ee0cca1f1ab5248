package unnamed;

/** What a GestureController's flings act on: the platform whose focus owner moves the focus. */
public final class FocusAndInputAction {
    public final FocusPlatform platform;

    public FocusAndInputAction(FocusPlatform platform) {
        this.platform = platform;
    }
}
