package unnamed;

/** What a log report says about the build it comes from, and the screen orientation it was taken in. */
public final class ScreenConfig {
    public final int versionCode;
    public final String name;
    public final String buildType;
    public final String buildFlavor;
    public final String versionName;
    public final String orientation;
    /** The line shown under the report header: the orientation the report was taken in. */
    public final String style;

    public ScreenConfig(int versionCode, String name, String buildType, String buildFlavor, String versionName,
            String orientation) {
        this.versionCode = versionCode;
        this.name = name;
        this.buildType = buildType;
        this.buildFlavor = buildFlavor;
        this.versionName = versionName;
        this.orientation = orientation;
        this.style = orientation;
    }
}
