package unnamed;

/** The installed build's information (AppInfo must be initialized). */
public final class BuildTypeUtils {
    private BuildTypeUtils() {
    }

    public static InstallInfo current() {
        InstallInfo info = AppInfo.info;
        if (info == null) {
            throw new IllegalStateException("AppInfo is not initialized");
        }
        return info;
    }
}
