package unnamed;

/** A setting whose one value, DEFAULT, Defaults11 shares. */
public final class DefaultSetting {
    public static final DefaultSetting DEFAULT = new DefaultSetting();

    private DefaultSetting() {
    }
}
