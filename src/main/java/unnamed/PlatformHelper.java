/*
 * Picks a shared helper once at class load: a ThreadLocalRandomProvider when
 * AndroidVersion.ANDROID_SDK_MIN is set and below 34, otherwise a ModernHelper.
 */
package unnamed;

public abstract class PlatformHelper {
    public static final RandomSource helper;

    public static final DefaultPlatformHelper DEFAULT_HELPER = new DefaultPlatformHelper();
    static {
        Integer currentApiLevel = AndroidVersion.ANDROID_SDK_MIN;
        helper = (currentApiLevel != null && currentApiLevel < 34) ? new ThreadLocalRandomProvider() : new ModernHelper();
    }

    public PlatformHelper() {
    }

    public PlatformHelper(int i) {
    }
}
