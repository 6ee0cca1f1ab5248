package unnamed;

/** What a device offers for input: a touch screen, or the leanback (TV) interface. */
public final class PlatformFlags {
    public final boolean touch;
    public final boolean tv;

    public PlatformFlags(boolean touch, boolean tv) {
        this.touch = touch;
        this.tv = tv;
    }
}
